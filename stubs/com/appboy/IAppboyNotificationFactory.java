// Stand-in for the Appboy SDK's push notification factory type (com.appboy.IAppboyNotificationFactory, served
// by no registry under this name). The stand-in SDK receives no push, so it asks the factory for nothing.
package com.appboy;

public interface IAppboyNotificationFactory {
}
