// Stand-in for the meeting SDK's base view model (served nowhere): a plain androidx ViewModel.
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
