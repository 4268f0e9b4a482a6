/*
 * Declares module install operations, both deferred and immediate, that return Play services Task
 * objects. It also declares queries for installed modules and session state, listener
 * registration, and an update-flow start.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.List;
import java.util.Set;

public interface SplitInstallClient {
	Task deferredInstall(final List modulesNames);
	Task fetchInstalledModules();
	Task getSessionState(final int sessionId);
	Task startInstall(final SplitInstallRequest request);
	Set getInstalledModuleNames();
	void registerListener(final hg8 listener);
	void unregisterListener(final hg8 listener);
	boolean startUpdateFlow(final gg8 appUpdateInfo, final t74 activityResultLauncher);
}
