/*
 * Builds the upsell buy screen data from the first buy screen config. It fetches configs from the
 * subscription repository, stores them in the local data source, and picks the first one. It then
 * fills in the background and loads components and their images to add carousel items. One
 * BuyScreenViewData per call is shared by every step's callbacks and filled by side effect. The
 * last step emits that same object instead of the loaded image lists.
 */
package com.dravivan.android.foundation.domain.upsell;

import com.dravivan.android.foundation.data.buyscreen.BuyScreenLocalDataSource;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

import java.util.List;

import s.f.c0;
import s.f.h0.h;
import s.f.i;
import s.f.i0.c.b;
import s.f.i0.e.b.g;
import s.f.i0.e.b.k_2;
import s.f.i0.e.b.l_2;
import s.f.i0.e.c.j;
import s.f.i0.e.c.w_2;
import s.f.m;
import s.f.q_2;
import s.f.y_2;

public class UpsellUseCase implements UpsellDomainContract.UseCase {
    public final SubscriptionDataContract.Repository subscriptionRepository;
    public final BuyScreenLocalDataSource buyScreenLocalDataSource;

    public UpsellUseCase(final SubscriptionDataContract.Repository subscriptionRepository,
                         final BuyScreenLocalDataSource buyScreenLocalDataSource) {

        this.subscriptionRepository = subscriptionRepository;
        this.buyScreenLocalDataSource = buyScreenLocalDataSource;
    }

    @Override
    public y_2<BuyScreenViewData> buyScreenViewData() {
        // Captured by all the lambdas below, so repeated subscriptions to one returned stream keep
        // filling this same instance.
        BuyScreenViewData buyScreenViewData = new BuyScreenViewData();

        return subscriptionRepository.getBuyScreenConfig()
                .b(buyScreenLocalDataSource::insert)
                .b(buyScreenConfigs -> {
                    // get(0) throws IndexOutOfBoundsException when the repository returns no
                    // configs; any config after the first is ignored.
                    return buyScreenConfigs.get(0);
                })
                .a((h<BuyScreenConfig, c0>) buyScreenConfig -> {
                    m<List<BuyScreenImage>> viewBackgroundImage = getViewBackgroundImage(buyScreenViewData, buyScreenConfig);
                    h<List<BuyScreenImage>, c0<List<List<BuyScreenImage>>>> carouselMapper =
                            backgroundImages -> getCarouselViewData(buyScreenViewData, buyScreenConfig);
                    s.f.i0.b.b.a(carouselMapper, "mapper is null");
                    // once the background image is loaded, continue with the carousel
                    return new j<>(viewBackgroundImage, carouselMapper);
                })
                .b(carouselImages -> buyScreenViewData);
    }

    private m<List<BuyScreenImage>> getViewBackgroundImage(BuyScreenViewData buyScreenViewData, BuyScreenConfig buyScreenConfig) {
        // Takes the href and color from the first background image only; an empty image list makes
        // get(0) throw.
        return buyScreenLocalDataSource.backgroundImageBuyScreenImages(buyScreenConfig)
                .a(buyScreenImages -> buyScreenViewData.setBackgroundData(buyScreenImages.get(0).getHref(),
                        buyScreenImages.get(0).getBackgroundColor()));
    }

    private y_2<List<List<BuyScreenImage>>> getCarouselViewData(BuyScreenViewData buyScreenViewData, BuyScreenConfig buyScreenConfig) {
        // Components are read from the local data source for the chosen config, which the insert
        // step earlier in the chain wrote there.
        m<List<BuyScreenComponent>> componentLists = buyScreenLocalDataSource.buyScreenComponents(buyScreenConfig);
        // use the source's own flowable when it provides one
        i componentListFlowable;
        if (componentLists instanceof b) {
            componentListFlowable = ((b) componentLists).b();
        } else {
            componentListFlowable = new w_2<>(componentLists);
        }

        // emit the components one by one
        h<List<BuyScreenComponent>, Iterable<BuyScreenComponent>> flattenMapper = componentList -> componentList;
        int bufferSize = i.a_5;
        s.f.i0.b.b.a(flattenMapper, "mapper is null");
        s.f.i0.b.b.a(bufferSize, "bufferSize");
        l_2 components = new l_2<>(componentListFlowable, flattenMapper, bufferSize);

        // load the images of each component and add the component as a carousel item
        h<BuyScreenComponent, q_2> imagesMapper = component -> buyScreenLocalDataSource.buyScreenImages(component)
                .a(buyScreenImages -> buyScreenViewData.addItem(buyScreenImages.get(0).getHref(),
                        component.getTitle(), component.getSubtitle()));
        // Each component contributes one carousel item: the href of its first image plus the
        // component's own title and subtitle. A component whose image list is empty makes get(0)
        // throw.
        s.f.i0.b.b.a(imagesMapper, "mapper is null");
        s.f.i0.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
        // The maxConcurrency value validated above is Integer.MAX_VALUE, so no smaller cap is set
        // on the per-component image lookups.
        k_2 componentImages = new k_2<>(components, imagesMapper, false, Integer.MAX_VALUE);

        // group the results by three and take the first group
        s.f.i0.j.b bufferSupplier = s.f.i0.j.b.INSTANCE;
        s.f.i0.b.b.a(3, "count");
        s.f.i0.b.b.a(3, "skip");
        s.f.i0.b.b.a(bufferSupplier, "bufferSupplier is null");
        // Count and skip are both 3, so groups do not overlap; for example, five component results
        // give one group of three and one of two.
        s.f.i0.e.b.b bufferedImages = new s.f.i0.e.b.b<>(componentImages, 3, 3, bufferSupplier);
        return new g<>(bufferedImages, 0L, null);
    }
}
