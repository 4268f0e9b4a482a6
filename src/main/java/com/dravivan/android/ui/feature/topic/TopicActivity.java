package com.dravivan.android.ui.feature.topic;

import com.dravivan.android.ui.feature._base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.topics.Topic;

public class TopicActivity extends BaseActivity {

    /**
     * This will create an intent to start the {@link TopicActivity}.
     *
     * @param context The context to pass in to create the intent with.
     *
     * @param topic The topic that we want to launch the Activity to.
     *
     * @return An intent to launch the {@link TopicActivity}.
     */
    public static Intent createIntent(Context context, Topic topic) {
        Intent intent = new Intent(context, TopicActivity.class);
        // The "topic" key must match the one TopicFragment reads its Topic from.
        intent.putExtra("topic", topic);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        Intent intent = getIntent();
        // All extras become the fragment's arguments. With no intent or no extras they are null,
        // and the fragment has no topic.
        Bundle bundle = intent != null ? intent.getExtras() : null;

        if (savedInstanceState != null) return;
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, "")
                .commit();
    }
}
