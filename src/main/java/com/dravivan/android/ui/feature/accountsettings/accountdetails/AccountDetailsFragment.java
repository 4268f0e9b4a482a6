/*
 * Shows the account settings list and sends each row to its own editing screen. onCreate builds a
 * use case over the user and subscription repositories, the database helper and the preferences,
 * then wraps it in a presenter that reports back through the view methods here. onResume asks the
 * presenter to load, and showAccountDetails titles the items, caches the name and email into
 * preferences and hands the list to the adapter. setupToolbar must run before the first
 * showAccountDetails, because setupToolbar is where the adapter is created. Row taps come back
 * through onItemClick, and the result of the buddy-link screen is shown as a snackbar.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import app.generated.outline.support.OutlineSupport;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.foundation.util.UserPreferences;
import app.main.core.ui.screens.accountsettings.AccountDetailsPresenter;
import app.main.core.ui.screens.accountsettings.AccountDetailsView;
import app.main.core.ui.screens.accountsettings.accountdetails.AccountDetailsAdapter;
import app.main.core.ui.screens.accountsettings.accountdetails.AccountDetailsComponent;
import app.main.core.ui.screens.accountsettings.accountdetails.AccountDetailsModule;
import app.main.core.ui.screens.accountsettings.accountdetails.AccountDetailsPresenterImpl;
import app.main.core.ui.screens.base.BaseFragment;

import a.o.a.a.b.d.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsUseCase;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.feature.accountsettings.changebuddieslink.ChangeBuddyLinkActivity;
import com.dravivan.android.ui.feature.accountsettings.editemail.EditEmailActivity;
import com.dravivan.android.ui.feature.accountsettings.editname.EditNameActivity;
import com.dravivan.android.ui.feature.accountsettings.subscriptiondetails.SubscriptionDetailsActivity;

import java.util.List;

/**
 * One instance is both the adapter's row-click listener and the presenter's view, so both call
 * back into this same fragment.
 */
public class AccountDetailsFragment extends BaseFragment implements AccountDetailsAdapter.AccountDetailsItemListener, AccountDetailsView {

	@BindView(R.id.account_setting_recyclerview) public RecyclerView recyclerView;
	@BindView(R.id.pb) public ProgressBar progressBar;

	/**
	 * Stays null until setupToolbar runs, so showAccountDetails fails if it is reached first.
	 */
	public AccountDetailsAdapter adapter;
	public AccountDetailsPresenter presenter;
	public Unbinder unbinder;
	public AccountDetailsComponent component;
	/**
	 * Fetched separately from the preferences provider and used only to cache the displayed name
	 * and email.
	 */
	public UserPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final AppComponent appComponent = HsApplication.instance.appComponent;
		final AccountDetailsModule module = new AccountDetailsModule(this);
		final AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
		// The module wraps this fragment, so the view the component exposes below is this same
		// instance.
		final AppComponentImpl.AccountDetailsComponentImpl componentImpl = appComponentImpl.new AccountDetailsComponentImpl(module, null);
		component = componentImpl;

		final UserDataContract.Repository userRepository = appComponentImpl.userRepository();
		final SubscriptionDataContract.Repository subscriptionRepository = AppComponentImpl.getSubscriptionRepository(appComponentImpl);
		final DatabaseHelper databaseHelper = appComponentImpl.databaseHelperProvider.get();
		final UserPreferences userPreferences = appComponentImpl.userPreferencesProvider.get();
		final AccountDetailsUseCase useCase = new AccountDetailsUseCase(userRepository, subscriptionRepository, databaseHelper, userPreferences);
		c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
		// This is the fragment that was passed into the module, so the presenter's view callbacks
		// land on this class.
		final AccountDetailsFragment view = componentImpl.accountDetailsModule.view;
		c.b(view, "Cannot return null from a non-@Nullable @Provides method");
		final AccountDetailsPresenterImpl presenterImpl = new AccountDetailsPresenterImpl(useCase, view);
		c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
		presenter = presenterImpl;

		preferences = appComponentImpl.userPreferencesProvider.get();

		// The base onCreate runs only after the presenter and preferences are assigned, so both
		// already exist when it runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.fragment_account_details, container, false);

		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		component = null;
		// The presenter is finished before unbinding, so it stops while recyclerView and
		// progressBar are still bound.
		presenter.onFinish();
		unbinder.unbind();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The details reload on every resume, so changes made in any of the launched edit screens
		// show on return.
		presenter.loadAccountDetails();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 34 is the request code used for ChangeBuddyLinkActivity
		if (requestCode == 34) {
			// Only these two result codes show a snackbar; any other result, such as a cancelled
			// one, shows nothing.
			if (resultCode == 5678) {
				final HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
				snackbar.setMessage(getString(R.string.change_link_success));
				snackbar.showCloseButton();
				snackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.SUCCESS);
				// Both branches use the same display length and differ only in message and style.
				snackbar.bar.duration = 4000;
				snackbar.show();
			}
			else if (resultCode == 5688) {
				final HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
				snackbar.setMessage(getString(R.string.change_link_fail));
				snackbar.showCloseButton();
				snackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.ERROR);
				snackbar.bar.duration = 4000;
				snackbar.show();
			}
		}
	}

	@Override
	public void setupToolbar() {
		final String headerTitleStr = getResources().getString(R.string.account_setting);
		final View view = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
		final View actionBarView = view.getRootView();

		// The cast needs the layout's title view to be the app's own TextView subclass, or it
		// throws ClassCastException.
		final TextView headerTittle1 = (com.dravivan.android.ui.components.TextView) actionBarView.findViewById(R.id.title_tv);
		final ImageView imvBack1 = (ImageView) actionBarView.findViewById(R.id.back_iv);
		headerTittle1.setText(headerTitleStr);

		// The back arrow in the custom bar triggers the activity's normal back handling.
		imvBack1.setOnClickListener(v -> getActivity().onBackPressed());

		final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		OutlineSupport.applyCustomView(-2, -2, 21, actionBar, actionBarView);
		actionBar.d(true);
		actionBar.a(0.0F);
		setHasOptionsMenu(false);
		// Once attached, the custom view's parent is the Toolbar, and its padding and insets are
		// reset so the custom layout fills it.
		final Toolbar parent = (Toolbar) actionBarView.getParent();
		parent.setPadding(0, 0, 0, 0);
		parent.a(0, 0);

		// The recycler gets its layout manager and adapter here rather than in onCreateView, so it
		// has no adapter until this method runs.
		final LinearLayoutManager manager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(manager);

		adapter = new AccountDetailsAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override public void showAccountDetails(final List<AccountDetailsItem> accountDetailsItems) {
		// item type ordinals: 0 first name, 1 last name, 2 email, 4 subscription
		for (final AccountDetailsItem item : accountDetailsItems) {
			// Rows are matched by enum ordinal, so reordering the item type's constants changes
			// which rows get which titles.
			switch (item.getType().ordinal()) {
				case 2:
					item.setTitle(getString(R.string.setting_email));
					// Caches the email under its key so other code can read the current value
					// without reloading it.
					OutlineSupport.putString(preferences.store, "login_email", item.getData());
					break;
				case 0:
					item.setTitle(getString(R.string.setting_first_name));
					OutlineSupport.putString(preferences.store, "first_name", item.getData());
					break;
				case 1:
					item.setTitle(getString(R.string.setting_last_name));
					OutlineSupport.putString(preferences.store, "last_name", item.getData());
					break;
				// The subscription row gets a title but nothing is cached for it.
				case 4:
					item.setTitle(getString(R.string.setting_subscription));
					break;
				// Other types, such as the buddy-link row handled in onItemClick, keep whatever
				// title they arrived with.
				default:
					break;
			}
		}
		// The whole list is replaced and fully rebound, with no per-row diffing.
		adapter.items = accountDetailsItems;
		adapter.notifyDataSetChanged();
	}

	public void onItemClick(final AccountDetailsItem item) {
		switch (item.getType().ordinal()) {
			case 0:
			case 1:
				// Both name rows open the same editor, and the item type tells it which name to
				// edit.
				startActivity(EditNameActivity.newIntent(getActivity(), item.getType()));
				break;
			case 2:
				startActivity(EditEmailActivity.createIntent(getActivity()));
				break;
			case 4:
				startActivity(SubscriptionDetailsActivity.newIntent(getContext()));
				break;
			// Only this row starts its screen for a result, using code 34 so that onActivityResult
			// can match it.
			case 6:
				final Context context = getContext();
				startActivityForResult(new Intent(context, ChangeBuddyLinkActivity.class), 34);
				break;
			// Types with no case here, such as ordinals 3 and 5, ignore taps.
			default:
				break;
		}
	}
}
