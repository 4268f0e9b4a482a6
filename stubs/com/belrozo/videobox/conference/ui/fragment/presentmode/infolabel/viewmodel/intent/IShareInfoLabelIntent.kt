// Stand-in for the meeting SDK's share info label intent type (served nowhere).
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent

interface IShareInfoLabelIntent
