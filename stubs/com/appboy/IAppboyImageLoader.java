// Stand-in for the Appboy SDK's image loader type (com.appboy.IAppboyImageLoader, served by no registry under
// this name). The stand-in SDK shows no in-app message, so it asks the loader for nothing.
package com.appboy;

public interface IAppboyImageLoader {
}
