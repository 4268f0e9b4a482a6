// Stand-in for the meeting engine's main board (served nowhere): the native engine's entry object;
// without the native libraries it is never initialized.
package com.belrozo.videobox.mainboard

class Mainboard
