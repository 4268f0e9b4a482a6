package com.dravivan.android.today.presenters

/** Where a toolbar presenter sits in the Today toolbar. */
enum class ToolbarKind { Leading, Action }
