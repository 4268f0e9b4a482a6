package com.dravivan.android.feature.settings.details.composable.sections.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.textfield.HeadspaceTextField
import com.dravivan.android.core.common.compose.widget.textfield.model.IconData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState
import com.dravivan.android.feature.settings.details.data.Gender
import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.Race

import unnamed.GenderOption
import unnamed.OptionItem
import unnamed.PronounsOption
import unnamed.RaceOption

/**
 * Renders the profile fields for name, date of birth, pronouns, gender and race. Tapping a
 * selectable field passes onClick the full option list for that field, with the current choice
 * marked. The default onClick does nothing, so taps are ignored unless a handler is given.
 */
@Composable
fun AboutMeContent(
    modifier: Modifier = Modifier,
    onClick: (List<OptionItem>) -> Unit = {},
    name: String,
    dob: String,
    pronoun: Pronouns,
    gender: Gender,
    races: List<Race>
) {
    // Used for plain resource lookups in the field values, because the joinToString lambda is not
    // composable and cannot call stringResource.
    val context = LocalContext.current
    val theme = HeadspaceTheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(theme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = com.dravivan.android.R.string.about_me_section_title),
            style = theme.typography.heading_S
        )

        // Name and date of birth are DISABLED and have no click handler, so they cannot be edited
        // from this section.
        HeadspaceTextField(
            text = stringResource(id = com.dravivan.android.R.string.name_section_name_hint),
            textFieldState = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            value = name
        )

        HeadspaceTextField(
            text = stringResource(id = com.dravivan.android.R.string.name_section_dob_hint),
            textFieldState = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            value = dob
        )

        Text(
            text = stringResource(id = com.dravivan.android.R.string.name_section_name_dob_change_hint),
            style = theme.typography.body_XS
        )

        // The test tag comes from a string resource, so UI tests must look up the same resource id
        // to find this field.
        HeadspaceTextField(
            text = stringResource(id = com.dravivan.android.R.string.about_me_pronouns),
            textFieldState = TextFieldState.ENABLED,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(
                    stringResource(
                        id = com.dravivan.android.core.common.R.string.personal_details_section_about_me_pronouns_tag
                    )
                )
                .clickable(
                    onClick = {
                        onClick(
                            Pronouns.values().map {
                                // Single choice: pronoun holds one enum value, so exactly one item
                                // is checked. Items follow the declaration order of Pronouns.
                                OptionItem(
                                    stringResId = it.value,
                                    isChecked = pronoun == it,
                                    type = PronounsOption
                                )
                            }
                        )
                    }
                ),
            value = context.resources.getString(pronoun.value),
            rightIcon = IconData(iconId = com.dravivan.android.core.common.R.drawable.ic_down)
        )

        HeadspaceTextField(
            text = stringResource(id = com.dravivan.android.R.string.about_me_gender),
            textFieldState = TextFieldState.ENABLED,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(
                    stringResource(
                        id = com.dravivan.android.core.common.R.string.personal_details_section_about_me_gender_tag
                    )
                )
                .clickable(
                    onClick = {
                        onClick(
                            Gender.values().map {
                                // Single choice, like pronouns: exactly one Gender item is
                                // checked, in declaration order.
                                OptionItem(
                                    stringResId = it.value,
                                    isChecked = gender == it,
                                    type = GenderOption
                                )
                            }
                        )
                    }
                ),
            value = context.resources.getString(gender.value),
            rightIcon = IconData(iconId = com.dravivan.android.core.common.R.drawable.ic_down)
        )

        HeadspaceTextField(
            text = stringResource(id = com.dravivan.android.R.string.about_me_race_ethnicity),
            textFieldState = TextFieldState.ENABLED,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(
                    stringResource(
                        id = com.dravivan.android.core.common.R.string.personal_details_section_about_me_race_tag
                    )
                )
                .clickable(
                    onClick = {
                        onClick(
                            Race.values().map {
                                // Multiple choice: every race contained in races is checked. An
                                // empty list checks nothing and leaves the field value blank. Two
                                // races show as their labels joined by ", ".
                                OptionItem(
                                    stringResId = it.value,
                                    isChecked = races.contains(it),
                                    type = RaceOption
                                )
                            }
                        )
                    }
                ),
            value = races.joinToString(", ") { context.resources.getString(it.value) },
            rightIcon = IconData(iconId = com.dravivan.android.core.common.R.drawable.ic_down)
        )
    }
}
