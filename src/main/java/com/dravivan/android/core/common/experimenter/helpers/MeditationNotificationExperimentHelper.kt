package com.dravivan.android.core.common.experimenter.helpers

import android.content.Context
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.user.UserRepository

/**
 * This class encapsulates the logic to request which variant the local notifications should fetch
 * and the mapping of the translations for each variation.
 *
 * @see VariationType
 */
class MeditationNotificationExperimentHelper(
    private val layerExperimenter: LayerExperimenter,
    private val userRepository: UserRepository
) : () -> VariationType {

    /**
     * The first name is read once, on first use, and then cached for the helper's lifetime, so
     * later name changes are not reflected.
     */
    private val userFirstName: String by lazy { userRepository.firstName }

    /**
     * This fun performs a layer fetch for the remote config variation
     * between the variations 1 to n. Then it maps them into a data model, containing
     * the header and body of a notification to be shown on the meditation notification. The header
     * must render the emoji according to each variation.
     *
     * @param context A Context from the application
     * @return A data class containing information for this notification
     */
    fun mapVariation(context: Context): MeditationReminderNotification {
        // Calls invoke(), so the experimenter is queried again on every mapping rather than
        // reusing an earlier result.
        val variation = this()
        // Each known variant's header is the translated header, a space, then an emoji. Analytics
        // stores the header's resource id, not the rendered text, so it stays the same across
        // locales and names.
        val meditationReminderNotification = when (variation) {
            // The first name is a format argument in the Variation1 header and in the Variation2
            // and Variation5 bodies. The string resources must accept that argument.
            VariationType.Variation1 -> {
                MeditationReminderNotification(
                    header =
                    context.getString(
                        R.string.headspace_reminder_variant_1_header,
                        userFirstName
                    ) + " " +
                        context.getString(R.string.meditating_emoji),
                    body = context.getString(R.string.headspace_reminder_variant_1_body),
                    analytics = R.string.headspace_reminder_variant_1_header
                )
            }
            VariationType.Variation2 -> {
                MeditationReminderNotification(
                    header =
                    context.getString(R.string.headspace_reminder_variant_2_header) + " " +
                        context.getString(R.string.arm_emoji),
                    body =
                    context.getString(R.string.headspace_reminder_variant_2_body, userFirstName),
                    analytics = R.string.headspace_reminder_variant_2_header
                )
            }
            VariationType.Variation3 -> {
                MeditationReminderNotification(
                    header =
                    context.getString(R.string.headspace_reminder_variant_3_header) + " " +
                        context.getString(R.string.gratitude_emoji),
                    body = context.getString(R.string.headspace_reminder_variant_3_body),
                    analytics = R.string.headspace_reminder_variant_3_header
                )
            }
            VariationType.Variation4 -> {
                MeditationReminderNotification(
                    header =
                    context.getString(R.string.headspace_reminder_variant_4_header) + " " +
                        context.getString(R.string.gratitude_emoji),
                    body = context.getString(R.string.headspace_reminder_variant_4_body),
                    analytics = R.string.headspace_reminder_variant_4_header
                )
            }
            VariationType.Variation5 -> {
                MeditationReminderNotification(
                    header =
                    context.getString(R.string.headspace_reminder_variant_5_header) + " " +
                        context.getString(R.string.head_massage_emoji),
                    body = context.getString(
                        R.string.headspace_reminder_variant_5_body,
                        userFirstName
                    ),
                    analytics = R.string.headspace_reminder_variant_5_header
                )
            }
            // Any other variation falls back to the default reminder
            else -> {
                // This default has no emoji and no name argument.
                MeditationReminderNotification(
                    header = context.getString(R.string.headspace_reminder),
                    body = context.getString(R.string.headspace_reminder_text),
                    analytics = R.string.headspace_reminder
                )
            }
        }

        return meditationReminderNotification
    }

    /**
     * Implementing invoke lets this helper be passed wherever a () -> VariationType is expected.
     */
    override fun invoke(): VariationType {
        return layerExperimenter(layerParameter = LayerParameter.MeditationReminder)
    }
}
