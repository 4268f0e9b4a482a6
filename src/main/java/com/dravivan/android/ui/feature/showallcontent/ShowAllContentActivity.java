/*
 * Opens a list of given content tiles under a title. createIntent packs the tiles, title, module
 * type and layout type as extras, and onCreate reads them back under the same keys. The activity
 * reuses a restored fragment or builds one with the layout type, tiles and title, then adds it.
 * The module type stays in the activity and is used only in onActivityResult to report a return
 * through the fragment's presenter. If the intent has no extras, no fragment is built and
 * contentFragment stays null.
 */
package com.dravivan.android.ui.feature.showallcontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;

import java.util.ArrayList;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class ShowAllContentActivity extends BaseActivity {

    /**
     * The key strings here must match the ones read in onCreate, or the fragment gets null tiles
     * and layout type.
     */
    public static Intent createIntent(Context context, ArrayList<ContentTileObject> items, String title, String moduleType, String layoutType) {
        Intent intent = new Intent(context, ShowAllContentActivity.class);
        intent.putParcelableArrayListExtra("KEY_CONTENT_TILES", items);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_MODULE_TYPE", moduleType);
        intent.putExtra("KEY_LAYOUT_TYPE", layoutType);
        return intent;
    }

    public ArrayList<ContentTileObject> contentTiles;
    public String title;
    public String moduleType;
    public String layoutType;
    /**
     * This is kept so onActivityResult can reach the fragment's presenter; it is null if the
     * intent had no extras.
     */
    public ShowAllContentFragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        Intent startIntent = getIntent();
        if (startIntent != null) {
            Bundle bundle = startIntent.getExtras();
            if (bundle != null) {
                contentTiles = bundle.getParcelableArrayList("KEY_CONTENT_TILES");
                title = bundle.getString("KEY_TITLE");
                moduleType = bundle.getString("KEY_MODULE_TYPE");
                layoutType = bundle.getString("KEY_LAYOUT_TYPE");

                // contentFragment is taken from a restored fragment with the simple class name as
                // tag when one exists; otherwise a fresh fragment is built. addFragmentIfNeeded,
                // keyed by the same name, decides whether it is added.
                contentFragment = (ShowAllContentFragment) getSupportFragmentManager().findFragmentByTag(ShowAllContentActivity.class.getSimpleName());
                if (contentFragment == null) {
                    ShowAllContentFragment fragment = new ShowAllContentFragment();
                    Bundle arguments = new Bundle();
                    // The module type is deliberately not passed; only onActivityResult uses it.
                    arguments.putString("KEY_LAYOUT_TYPE", layoutType);
                    arguments.putParcelableArrayList("KEY_CONTENT_TILES", contentTiles);
                    arguments.putString("KEY_TITLE", title);
                    fragment.setArguments(arguments);
                    contentFragment = fragment;
                }
                addFragmentIfNeeded(R.id.fragment_container, contentFragment, ShowAllContentActivity.class.getSimpleName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this activity is tracked, whatever its request or result code, as
        // long as a fragment exists.
        if (contentFragment != null) {
            contentFragment.presenter.trackReturn(moduleType, "variation_1");
        }
    }
}
