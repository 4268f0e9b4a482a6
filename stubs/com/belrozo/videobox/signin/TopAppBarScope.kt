// Stand-in for the meeting SDK's top app bar scope (served nowhere): the receiver of content
// placed in a top app bar.
package com.belrozo.videobox.signin

interface TopAppBarScope
