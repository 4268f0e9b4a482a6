/*
 * Shows a read-only "about me" block: a title, locked name and date-of-birth fields with a hint
 * under them, then pronoun, gender and race fields that report a tap instead of taking typed
 * input. Each of the three tappable fields builds, at tap time, a list of DrawerItem with one
 * entry per value of its enum, marks the current choice as selected, and tags it with a SheetItem
 * kind. That list goes to onClick, which is the block's only output. The shown values come from
 * the parameters, and this composable keeps no selection state of its own.
 */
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

import com.dravivan.android.feature.settings.details.DrawerItem
import com.dravivan.android.feature.settings.details.SheetItem

/**
 * name and dob are shown exactly as passed, with no formatting. Because onClick defaults to a
 * no-op, the three choice fields do nothing when tapped unless a handler is given.
 */
@Composable
fun AboutMeContent(
    modifier: Modifier = Modifier,
    onClick: (List<DrawerItem>) -> Unit = {},
    name: String,
    dob: String,
    pronoun: Pronouns,
    gender: Gender,
    races: List<Race>
) {
    // The enum values carry string resource ids, and the context resolves them into the text shown
    // in the three choice fields.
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

        // Disabled in both initialState and isEnabled, and given no click handler, so the name
        // can't be changed from this block; the same holds for the date of birth below.
        HeadspaceTextField(
            label = stringResource(id = com.dravivan.android.R.string.name_section_name_hint),
            initialState = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            initialText = name,
            isEnabled = false
        )

        HeadspaceTextField(
            label = stringResource(id = com.dravivan.android.R.string.name_section_dob_hint),
            initialState = TextFieldState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
            initialText = dob,
            isEnabled = false
        )

        Text(
            text = stringResource(id = com.dravivan.android.R.string.name_section_name_dob_change_hint),
            style = theme.typography.body_XS
        )

        // initialState is ENABLED, but isEnabled is false, so typing is blocked while the field
        // still looks active. Taps are handled by the clickable modifier instead. The list is
        // rebuilt on every tap from the current pronoun.
        HeadspaceTextField(
            label = stringResource(id = com.dravivan.android.R.string.about_me_pronouns),
            initialState = TextFieldState.ENABLED,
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
                                // value is the resource id, not resolved text, so the receiver of
                                // onClick must resolve it. With three Pronouns values and the
                                // second one current, the list has three items and only the second
                                // has selected set to true.
                                DrawerItem(
                                    value = it.value,
                                    selected = pronoun == it,
                                    type = SheetItem.PronounsItem
                                )
                            }
                        )
                    }
                ),
            initialText = context.resources.getString(pronoun.value),
            isEnabled = false,
            icon = IconData(res = com.dravivan.android.core.common.R.drawable.ic_down)
        )

        HeadspaceTextField(
            label = stringResource(id = com.dravivan.android.R.string.about_me_gender),
            initialState = TextFieldState.ENABLED,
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
                                // gender is a non-null Gender and is compared by equality against
                                // every Gender value, so exactly one item in this list is
                                // selected.
                                DrawerItem(
                                    value = it.value,
                                    selected = gender == it,
                                    type = SheetItem.GenderItem
                                )
                            }
                        )
                    }
                ),
            initialText = context.resources.getString(gender.value),
            isEnabled = false,
            icon = IconData(res = com.dravivan.android.core.common.R.drawable.ic_down)
        )

        // Race allows several choices. The shown text joins the resolved names with ", ", so an
        // empty races list shows an empty field, and a race listed twice is also shown twice.
        HeadspaceTextField(
            label = stringResource(id = com.dravivan.android.R.string.about_me_race_ethnicity),
            initialState = TextFieldState.ENABLED,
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
                                // selected is true for every race found in races, so any number of
                                // items can be selected, including none.
                                DrawerItem(
                                    value = it.value,
                                    selected = races.contains(it),
                                    type = SheetItem.RaceItem
                                )
                            }
                        )
                    }
                ),
            initialText = races.joinToString(", ") { context.resources.getString(it.value) },
            isEnabled = false,
            icon = IconData(res = com.dravivan.android.core.common.R.drawable.ic_down)
        )
    }
}
