package us.zoom.component.clientbase.uicore

/** The fold posture that the meeting pages are laid out for. */
enum class ScreenFoldMode { Flat, Book, Tabletop }
