package app.common.base.foundation;

import com.appboy.IAppboyImageLoader;

/**
 * The image loader the v2 application hands to the in-app messaging SDK (under the name the
 * application imports). The SDK's stand-in shows no message, so it asks this loader for nothing.
 */
public class AuthManager implements IAppboyImageLoader {
}
