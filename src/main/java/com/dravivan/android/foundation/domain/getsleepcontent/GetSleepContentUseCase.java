/*
 * Loads sleep content sections for the current user and a date, and flattens them into one list of
 * display items. Each section contributes a header, up to two items and, when more exist, a
 * show-all entry. getSleepContent first replays the last loaded sections from an in-memory cache,
 * if there are any, then emits the freshly fetched result. The cache is a plain field shared by
 * every call on this instance. Sections whose type matches none of the three handled strings are
 * dropped.
 */
package com.dravivan.android.foundation.domain.getsleepcontent;

import com.dravivan.android.foundation.data.RemoteRepository;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepContentSection;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableEmpty;

public class GetSleepContentUseCase implements GetSleepContentDomainContract.UseCase {
    public final RemoteRepository remoteRepository;
    public final UserDataContract.Repository userRepository;
    /**
     * Cap on items shown inline per section; with five items the first two stay inline and all
     * five go to a ShowAllButton.
     */
    public final int MAX_CONTENT_SHOWN_PER_CATEGORY = 2;
    /**
     * Null until the first network response is mapped; cachedContentAvailable tests only for null.
     */
    public List<SleepContentSection<? extends SleepContent>> cachedSleepContentSections = null;

    public GetSleepContentUseCase(RemoteRepository remoteRepository, UserDataContract.Repository userRepository) {
        this.remoteRepository = remoteRepository;
        this.userRepository = userRepository;
    }

    private boolean cachedContentAvailable() {
        return cachedSleepContentSections != null;
    }

    /**
     * Walks the sections in order and appends each section's items. The unchecked casts rely on
     * getSectionType matching the item type of the section.
     */
    private List<? extends SleepContent> mapSleepContentToViewModels(List<SleepContentSection<? extends SleepContent>> sleepContentSections) {
        List<SleepContent> sleepContentList = new ArrayList<>();

        for (SleepContentSection<? extends SleepContent> sleepContentSection : sleepContentSections) {
            switch (sleepContentSection.getSectionType()) {
                case "SLEEP_SINGLES":
                case "SLEEP_SOUNDS":
                    sleepContentList.addAll(
                            parseOtherSleepContent((SleepContentSection<SleepSingle>) sleepContentSection));
                    break;
                case "SLEEPCASTS":
                    sleepContentList.addAll(
                            parseSleepcastSection((SleepContentSection<Sleepcast>) sleepContentSection));
                    break;
            }
        }

        return sleepContentList;
    }

    private List<SleepContent> parseOtherSleepContent(SleepContentSection<SleepSingle> sleepcastSection) {
        List<SleepContent> sleepContentList = new ArrayList<>();
        // The header is added even when the section has no items, unlike parseSleepcastSection, so
        // an empty singles section yields only a header.
        sleepContentList.add(new HeaderObject(sleepcastSection.getName(), sleepcastSection.getDescription()));

        List<SleepSingle> sleepSingles = sleepcastSection.getItems();
        // Three or more singles: the first two are wrapped in one section object, followed by a
        // button holding all of them. One or two: all are wrapped. Null or empty: header only.
        if (sleepSingles != null && sleepSingles.size() > MAX_CONTENT_SHOWN_PER_CATEGORY) {
            sleepContentList.add(new SleepSinglesSectionObject(sleepSingles.subList(0, MAX_CONTENT_SHOWN_PER_CATEGORY)));
            sleepContentList.add(new ShowAllButton(sleepcastSection.getName(), sleepSingles));
        } else if (sleepSingles != null && sleepSingles.size() > 0) {
            sleepContentList.add(new SleepSinglesSectionObject(sleepcastSection.getItems()));
        }

        return sleepContentList;
    }

    private List<SleepContent> parseSleepcastSection(SleepContentSection<Sleepcast> sleepcastSection) {
        List<SleepContent> completeSleepcastSection = new ArrayList<>();

        // A null or empty sleepcast section produces nothing, not even a header.
        if (sectionHasItems(sleepcastSection)) {
            completeSleepcastSection.add(new HeaderObject(sleepcastSection.getName(), sleepcastSection.getDescription()));
            List<Sleepcast> sleepcasts = sleepcastSection.getItems();

            if (sleepcasts.size() > MAX_CONTENT_SHOWN_PER_CATEGORY) {
                // Sleepcasts are added one by one rather than wrapped, so four sleepcasts give a
                // header, two sleepcasts, then a button holding all four.
                completeSleepcastSection.addAll(sleepcasts.subList(0, MAX_CONTENT_SHOWN_PER_CATEGORY));
                completeSleepcastSection.add(new ShowAllButton(sleepcastSection.getName(), sleepcasts));
            } else if (sleepcasts.size() > 0) {
                completeSleepcastSection.addAll(sleepcasts);
            }
        }

        return completeSleepcastSection;
    }

    private boolean sectionHasItems(SleepContentSection sleepContentSection) {
        return sleepContentSection != null &&
                sleepContentSection.getItems() != null &&
                sleepContentSection.getItems().size() > 0;
    }

    @Override
    public Observable<List<? extends SleepContent>> getSleepContent(Date userDate) {
        // Freshly loaded sections replace the cache before being mapped.
        Observable<List<? extends SleepContent>> networkResponse =
                remoteRepository
                        .getSleepContent(userRepository.getUserId(), userDate)
                        .map(responseDataList -> {
                            cachedSleepContentSections = responseDataList;
                            return mapSleepContentToViewModels(responseDataList);
                        });

        // concat subscribes to the network stream only after the cached emission completes, so a
        // caller with cached data gets the cached list first and then the fresh one. Whether the
        // cache exists is checked when getSleepContent is called, but the cached sections are read
        // and mapped only at subscription.
        return Observable.concat(
                cachedContentAvailable() ?
                        Observable.fromCallable((Callable<List>) () -> mapSleepContentToViewModels(cachedSleepContentSections)) :
                        (Observable) ObservableEmpty.INSTANCE,
                networkResponse
        );
    }
}
