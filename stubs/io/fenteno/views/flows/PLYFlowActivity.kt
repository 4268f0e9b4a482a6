// Stand-in for the paywall SDK's flow activity (the SDK's view core is served by no registry):
// the screen the SDK opens a flow in when the host hands it no fragment manager; the flow
// containers only check whether they run in it.
package io.fenteno.views.flows

import androidx.appcompat.app.AppCompatActivity

class PLYFlowActivity : AppCompatActivity()
