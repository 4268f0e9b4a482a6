/*
 * Three callbacks: play a session for a pack, a click on empty, and remove a single pack.
 */
package com.dravivan.android.ui.packs;

import com.dravivan.android.data.Pack;

public interface SinglesInteractionInterface {
    void playSession(Pack pack);
    void clickedOnEmpty();
    void removeSinglePack(Pack pack);

}
