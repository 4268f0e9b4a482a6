package unnamed

import com.dravivan.android.common.deeplinks.Redirection

/**
 * What the care host screen starts with: the care path that a care link asked for, handed out once
 * (the host opens it in the care tab and then forgets it).
 */
interface CareHostState {
    val cancellationState: Redirection<String>
}
