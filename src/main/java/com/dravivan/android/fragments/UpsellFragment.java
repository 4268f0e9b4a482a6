/*
 * Shows a subscription offer screen with three parts: a three-page pager of selling points, one
 * checkable row per subscription product, and buttons to buy, restore, read the terms or close. A
 * serialized ProductDetails argument supplies the product data for both the rows and the purchase
 * call. Each row's tag holds its product index, which the click handlers use to look up id, price,
 * period and currency. When remote buy-screen text arrives, it replaces the pager subtitles and
 * the subscribe button label. Buying and restoring go to the host activity through
 * ProductPurchaseListener, so the host must implement it.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.PriceParams;
import com.dravivan.android.databinding.FragmentUpsellBinding;
import com.dravivan.android.databinding.ProductItemBinding;
import com.dravivan.android.databinding.UpsellPagerViewBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.AndroidBuyScreens;
import com.dravivan.android.ui.CheckableLinearLayout;
import com.dravivan.android.ui.FadePageTransformer;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.billing.ProductDetails;

import rx.Subscription;
import rx.functions.Action1;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;

public class UpsellFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "UpsellFragment";
    private FragmentUpsellBinding fragmentUpsellBinding;
    /**
     * Remote subtitles for the three pager pages, indexed by page. Slots left null fall back to
     * the built-in slide text.
     */
    private String[] subtitleArray;
    private UpsellPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private ProductDetails productDetails;
    /**
     * Checkable rows in the order they were added. Each row's tag is its index into
     * productDetails, which can differ from its place in this list when a product with an
     * unsupported period is skipped.
     */
    private ArrayList<CheckableLinearLayout> productButtons;
    private ProductPurchaseListener productPurchaseListener;
    /**
     * Kept so onDestroy can end the buy-screen stream once the fragment goes away.
     */
    private Subscription androidBuyScreenSubscription;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three slots, one per UpsellSlide page.
        this.subtitleArray = new String[3];
    }

    /**
     * Stores the host activity as the purchase listener. A host that does not implement
     * ProductPurchaseListener fails at once with a clearer message. A non-Activity context leaves
     * the listener null.
     */
    @Override
    public void onAttachToContext(final Context context) {
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            try {
                this.productPurchaseListener = (ProductPurchaseListener) activity;
            } catch (final ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement ProductPurchaseListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it is no longer attached to.
        this.productPurchaseListener = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        fragmentUpsellBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upsell, container, false);
        // Needs arguments that carry a ProductDetails under this key, because everything below
        // reads it.
        productDetails = (ProductDetails) getArguments().getSerializable("productDetails");
        // The order matters. The pager adapter must exist before setListeners subscribes, since
        // the buy-screen callback writes into it. setupProducts fills productButtons, which the
        // subscribe handler iterates.
        bindUIElements(fragmentUpsellBinding.getRoot());
        setListeners();
        setupProducts(inflater);
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                                             new ScreenViewEvent("subscribe",
                                                                 "subscribe_today"));
        return fragmentUpsellBinding.getRoot();
    }

    @Override
    protected void bindUIElements(final View view) {

        viewPager = fragmentUpsellBinding.viewPager;
        pagerAdapter = new UpsellPagerAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new FadePageTransformer());
    }

    @Override
    protected void setListeners() {
        // Each emitted AndroidBuyScreens overwrites the three subtitle slots and, when it has one,
        // the subscribe button label. Handing the array to the adapter and notifying makes every
        // page rebuild with the new text, because getItemPosition returns POSITION_NONE.
        androidBuyScreenSubscription = ConnectionInterface.getInstance()
                                                          .getAndroidBuyScreens()
                                                          .subscribe(new Action1<AndroidBuyScreens>() {
                                                              @Override
                                                              public void call(final AndroidBuyScreens androidBuyScreens) {
                                                                  subtitleArray[0] = androidBuyScreens.getCard1Subtitle();
                                                                  subtitleArray[1] = androidBuyScreens.getCard2Subtitle();
                                                                  subtitleArray[2] = androidBuyScreens.getCard3Subtitle();
                                                                  if (androidBuyScreens.getCallToAction() != null) {
                                                                      fragmentUpsellBinding.subscribeButton.setText(androidBuyScreens.getCallToAction());
                                                                  }
                                                                  pagerAdapter.subtitles = subtitleArray;
                                                                  pagerAdapter.notifyDataSetChanged();
                                                              }
                                                          });

        fragmentUpsellBinding.subscribeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // Buys for the first checked row only. The break ends the loop after that row
                // whether or not its product id was usable, and with no checked row nothing
                // happens.
                for (CheckableLinearLayout btn : productButtons) {
                    if (!btn.isChecked()) {
                        continue;
                    }
                    final int position = (Integer) btn.getTag();
                    final String productId = productDetails.getProductId(position);
                    if (!TextUtils.isEmpty(productId)) {
                        // The period is read through the index found by id. That is the row's own
                        // position unless ids repeat, in which case the first match's period is
                        // used.
                        final int productIndex = getProductIndex(productId);
                        final String period = productDetails.getPeriod(productIndex);
                        productPurchaseListener.onPurchaseProduct(productId, period);
                    }
                    break;
                }
            }
        });

        fragmentUpsellBinding.restoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                productPurchaseListener.onRestorePurchase();
            }
        });

        fragmentUpsellBinding.termsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                ActivityUtils.openUrl(getActivity(),
                                      getString(R.string.terms_and_conditions),
                                      "http://www.meditation-app.example/terms-and-conditions-minimal");
            }
        });

        fragmentUpsellBinding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // The canceled result is set before backing out, so the calling activity receives
                // RESULT_CANCELED.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Builds one row per product with a monthly or yearly period, pre-checks the product marked as
     * selected, and shows each price as a per-month amount.
     */
    private void setupProducts(final LayoutInflater inflater) {
        // Cleared first so that running this again does not stack duplicate rows. The footnote
        // stays hidden unless a selected multi-month product turns it on.
        fragmentUpsellBinding.productsContainer.removeAllViews();
        fragmentUpsellBinding.priceFootnote.setVisibility(View.INVISIBLE);
        final int productCount = productDetails.products.size();
        productButtons = new ArrayList<>(productCount);
        for (int i = 0; i < productCount; ++i) {
            final int months;
            // Only the ISO 8601 periods P1Y and P1M are handled. Any other period adds no row and
            // no button.
            switch (productDetails.getPeriod(i)) {
                case "P1Y":
                    months = 12;
                    break;
                case "P1M":
                    months = 1;
                    break;
                default:
                    new StringBuilder("Unsupported subscription period: ").append(productDetails.getPeriod(i));
                    continue;
            }

            // Formats in the product's own currency using the device locale. DOWN truncates, so
            // the per-month figure is never rounded up.
            final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setCurrency(Currency.getInstance(productDetails.getCurrency(i)));
            currencyFormat.setRoundingMode(RoundingMode.DOWN);

            final ProductItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.product_item, fragmentUpsellBinding.productsContainer, false);

            // Only the selected product's description is visible. Other rows keep the space but
            // hide the text.
            itemBinding.descriptionText.setVisibility(productDetails.isSelected(i) ? View.VISIBLE : View.INVISIBLE);

            final double price;
            if (productDetails.isSelected(i)) {
                itemBinding.productButton.setChecked(true);
                // show tip text for yearly price
                fragmentUpsellBinding.priceFootnote.setVisibility(months > 1 ? View.VISIBLE : View.INVISIBLE);
                // show the selected product's description
                itemBinding.descriptionText.setText(productDetails.getDescription(i));
                // A promo price is used only when it is positive and only for the selected row,
                // and it also switches the billing note to the promo wording. Unselected rows
                // always show the regular price.
                if (productDetails.getPromoPrice(i) > 0) {
                    price = productDetails.getPromoPrice(i);
                    fragmentUpsellBinding.billingText.setText(R.string.recurring_billing_promo);
                } else {
                    price = productDetails.getPrice(i);
                }
            } else {
                price = productDetails.getPrice(i);
            }
            itemBinding.titleText.setText(productDetails.getTitle(i));
            // Shows the monthly equivalent. A yearly price of 59.99 in a two-decimal currency
            // gives 59.99 / 12 = 4.999..., which is truncated to 4.99 and marked with an asterisk
            // that points to the footnote. A monthly price is shown as it is.
            itemBinding.priceText.setText(currencyFormat.format(price / months) + (months > 1 ? "*" : ""));
            // The tag keeps the product index i for the click handlers, even when earlier products
            // were skipped.
            itemBinding.productButton.setTag(i);
            itemBinding.productButton.setOnClickListener(this);

            fragmentUpsellBinding.productsContainer.addView(itemBinding.getRoot());
            productButtons.add(itemBinding.productButton);
        }
    }

    /**
     * Makes the rows behave as a single-choice group: the clicked row is checked and every other
     * row is unchecked. The footnote, billing note and analytics event then follow the clicked
     * product.
     */
    @Override
    public void onClick(final View view) {
        for (CheckableLinearLayout btn : productButtons) {
            if (view == btn) {
                btn.setChecked(true);

                final int position = (Integer) btn.getTag();
                String productId = productDetails.getProductId(position);
                double price = productDetails.getPrice(position);
                double promoPrice = productDetails.getPromoPrice(position);
                String currencyCode = productDetails.getCurrency(position);
                // Any period other than P1M, compared case-insensitively, shows the footnote,
                // matching the asterisk added to multi-month prices.
                fragmentUpsellBinding.priceFootnote.setVisibility(productDetails.getPeriod(position).equalsIgnoreCase("P1M") ?
                                                              View.INVISIBLE :
                                                              View.VISIBLE);
                fragmentUpsellBinding.billingText.setText(promoPrice > 0 ?
                                                        R.string.recurring_billing_promo :
                                                        R.string.recurring_billing_cancel_anytime);
                // The tracked price is the regular price, even when a promo price applies.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                                                     new ButtonClickEvent(productId, "subscribe_today"),
                                                     new PriceParams(price, currencyCode));

            } else {
                btn.setChecked(false);
            }
        }
    }

    /**
     * Linear search for the first product with this id. Returns -1 when none matches.
     */
    private int getProductIndex(final String productId) {
        for (int i = 0; i < productDetails.products.size(); ++i) {
            if (productDetails.getProductId(i).equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the subscription is only made in setListeners, which runs from
        // onCreateView.
        if (null != androidBuyScreenSubscription && !androidBuyScreenSubscription.isUnsubscribed()) {
            androidBuyScreenSubscription.unsubscribe();
        }
    }

    /**
     * Implemented by the host activity, which onAttachToContext casts to this type.
     */
    public interface ProductPurchaseListener {

        void onPurchaseProduct(String productId, String period);

        void onRestorePurchase();
    }

    /**
     * Pager with one page per UpsellSlide. A page shows its remote subtitle when one is set,
     * otherwise the slide's string resource.
     */
    private static final class UpsellPagerAdapter extends PagerAdapter {

        /**
         * Weak, so the adapter does not keep the activity alive. instantiateItem reads it to get a
         * layout inflater.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Replaced as a whole by the fragment's buy-screen callback. Entries may be null.
         */
        String[] subtitles;

        public UpsellPagerAdapter(final Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.subtitles = new String[3];
        }

        @Override
        public int getCount() {
            return UpsellSlide.values().length;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            final UpsellPagerViewBinding upsellPagerViewBinding = DataBindingUtil.inflate(
                    (LayoutInflater) activityRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.upsell_pager_view,
                    null, false);

            //if external subtitle exists for text then display it if not set from enum slides
            if(position < subtitles.length && subtitles[position] != null){
                upsellPagerViewBinding.descriptionText.setText(subtitles[position]);
            }else{
                UpsellSlide slide = UpsellSlide.values()[position];
                upsellPagerViewBinding.descriptionText.setText(slide.descriptionResId);
            }

            final View view = upsellPagerViewBinding.getRoot();
            // The page view itself is the key object. That is why isViewFromObject compares by
            // identity and destroyItem can cast the object back to a View.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(final Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all
            // pages, so new subtitles reach pages that were already built.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Fixed order of pager pages. Its size sets the page count, and each constant supplies the
     * fallback description.
     */
    private enum UpsellSlide {
        ONE(R.string.upsell_desc_one),
        TWO(R.string.upsell_desc_two),
        THREE(R.string.upsell_desc_three);

        int descriptionResId;

        UpsellSlide(final int descriptionResId) {
            this.descriptionResId = descriptionResId;
        }
    }
}
