package unnamed;

import com.dravivan.android.topic.ui.TopicActivity;

/**
 * The activity component's injection entry point for the topic screen; the Hilt component
 * (HiltApp_HiltComponents.ActivityC) extends it under this name.
 */
public interface TopicActivity_GeneratedInjector {
  void injectTopicActivity(TopicActivity activity);
}
