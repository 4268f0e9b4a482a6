/*
 * Fetches session stats and sleep content from a remote GraphQL service, and records sleepcast
 * progress there, turning each response into app model objects. Each public method fills a
 * generated builder, with the user id from userRepository or from the caller, and builds an
 * immutable query or mutation from it. It then passes that to progressionClient (end-of-session
 * stats only) or sleepClient (everything else), wraps the call with v_2.a, and maps the response
 * data to models in the `.d` lambda. Sorting of stats and content is left to comparators on the
 * mappers.
 */
package com.dravivan.android.foundation.data;

import app.data.remote.mappers.graphql.EndOfSessionViewMapper;
import app.data.remote.mappers.graphql.SleepContentMapper;
import app.data.remote.mappers.graphql.SleepcastMapper;
import app.data.remote.progression.EndOfSessionViewQuery;
import app.data.remote.sleep.MarkSleepcastAsViewedMutation;
import app.data.remote.sleep.RecommendedSleepcastQuery;
import app.data.remote.sleep.SleepContentQuery;
import a.e.a.c;

import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.EndOfSessionView;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepContentSection;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.foundation.models.StatValue;
import com.dravivan.android.foundation.models.StatView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import o.b0.v_2;

import s.f.r_2;

public class GraphQlRepository implements RemoteRepository {
    /**
     * Only getEndOfSessionView uses progressionClient; the three sleep methods all go through
     * sleepClient.
     */
    public final c progressionClient;
    public final c sleepClient;
    public final EndOfSessionViewMapper endOfSessionViewMapper;
    public final SleepContentMapper sleepContentMapper;
    public final SleepcastMapper sleepcastMapper;
    public final UserDataContract.Repository userRepository;

    public GraphQlRepository(c progressionClient,
                             c sleepClient,
                             EndOfSessionViewMapper endOfSessionViewMapper,
                             SleepContentMapper sleepContentMapper,
                             SleepcastMapper sleepcastMapper,
                             UserDataContract.Repository userRepository) {
        this.endOfSessionViewMapper = endOfSessionViewMapper;
        this.progressionClient = progressionClient;
        this.sleepClient = sleepClient;
        this.sleepContentMapper = sleepContentMapper;
        this.sleepcastMapper = sleepcastMapper;
        this.userRepository = userRepository;
    }

    @Override
    public r_2<EndOfSessionView> getEndOfSessionView(String activityId, String timestampUtc, String utcOffset) {
        EndOfSessionViewQuery.Builder builder = EndOfSessionViewQuery.builder();
        // The user id comes from the stored user, not from the caller, unlike getSleepContent and
        // markSleepcastAsViewed.
        builder.userId = userRepository.getUserId();
        builder.activityId = activityId;
        builder.timestampUtc = timestampUtc;
        builder.utcOffset = utcOffset;
        v_2.a((Object) builder.userId, (Object) "userId == null");
        v_2.a((Object) builder.activityId, (Object) "activityId == null");
        v_2.a((Object) builder.timestampUtc, (Object) "timestampUtc == null");
        v_2.a((Object) builder.utcOffset, (Object) "utcOffset == null");
        EndOfSessionViewQuery endOfSessionViewQuery = new EndOfSessionViewQuery(builder.userId, builder.activityId,
                builder.timestampUtc, builder.utcOffset);
        return v_2.a(progressionClient.a(endOfSessionViewQuery))
                .d(response -> {
                    EndOfSessionViewQuery.EndOfSessionView endOfSessionView = response.b.endOfSessionView;
                    List<StatView> stats = new ArrayList<>();
                    // One StatView is built per returned stat, so an empty stats list yields an
                    // EndOfSessionView with an empty list. Both value and secondaryValue go
                    // through the same toStatValue mapping.
                    for (EndOfSessionViewQuery.Stat stat : endOfSessionView.stats) {
                        StatValue value = endOfSessionViewMapper.toStatValue(stat.value.fragments.statValue);
                        StatValue secondaryValue =
                                endOfSessionViewMapper.toStatValue(stat.secondaryValue.fragments.statValue);
                        stats.add(new StatView(stat.name, stat.type.toString(), stat.position, value, secondaryValue));
                    }
                    // The order the server sends is discarded; the final order is whatever
                    // EndOfSessionViewMapper.compareStatViews defines.
                    Collections.sort(stats, EndOfSessionViewMapper::compareStatViews);
                    return new EndOfSessionView(endOfSessionView.title, stats);
                });
    }

    @Override
    public r_2<Sleepcast> getRecommendedSleepcast(long activityGroupId) {
        RecommendedSleepcastQuery.Builder builder = RecommendedSleepcastQuery.builder();
        builder.userId = userRepository.getUserId();
        // The cast keeps only the low 32 bits, so an id above Integer.MAX_VALUE wraps, e.g.
        // 4294967301L becomes 5.
        builder.activityGroupId = (int) activityGroupId;
        // The timestamp is the moment of the call, so repeated calls can send different times for
        // the same group.
        builder.timestampUtc = new Date();
        v_2.a((Object) builder.userId, (Object) "userId == null");
        v_2.a((Object) builder.timestampUtc, (Object) "timestampUtc == null");
        RecommendedSleepcastQuery recommendedSleepcastQuery = new RecommendedSleepcastQuery(builder.userId,
                builder.contentId, builder.activityGroupId, builder.timestampUtc);
        return v_2.a(sleepClient.a(recommendedSleepcastQuery))
                .d(response -> sleepcastMapper.toSleepcast(
                        response.b.recommendedSleepcast.fragments.sleepcastFragment));
    }

    @Override
    public r_2<List<SleepContentSection<? extends SleepContent>>> getSleepContent(String userId,
                                                                                  Date timestampUtc) {
        // The caller supplies userId here; userRepository is not consulted.
        SleepContentQuery.Builder builder = SleepContentQuery.builder();
        builder.userId = userId;
        builder.timestampUtc = timestampUtc;
        v_2.a((Object) builder.userId, (Object) "userId == null");
        v_2.a((Object) builder.timestampUtc, (Object) "timestampUtc == null");
        SleepContentQuery sleepContentQuery = new SleepContentQuery(builder.userId, builder.timestampUtc,
                builder.contentType);

        return v_2.a(sleepClient.a(sleepContentQuery))
                .d(response -> {
                    List<SleepContentSection<? extends SleepContent>> sections = new ArrayList<>();
                    for (SleepContentQuery.Section section : response.b.sections) {
                        // Section kinds are matched by declaration order: the first holds sleepcasts,
                        // the next two hold singles, any other kind is skipped.
                        int ordinal = section.type.ordinal();
                        // Ordinal 0 falls past this block to the sleepcast code below. Ordinals 1
                        // and 2 build a singles section, and the continue keeps them from also
                        // reaching the sleepcast code.
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                List<SleepContent> singles = new ArrayList<>();
                                for (SleepContentQuery.Item item : section.items) {
                                    // Items of any other concrete type are dropped, so a section
                                    // can end up empty and is still added.
                                    if (item instanceof SleepContentQuery.AsSleepSingle) {
                                        SleepContentQuery.AsSleepSingle single = (SleepContentQuery.AsSleepSingle) item;
                                        // Singles are built field by field here, not through a
                                        // mapper.
                                        singles.add(new SleepSingle(single.id, single.activityId, single.title,
                                                single.subtitle, single.imageUrl, single.duration));
                                    }
                                }
                                Collections.sort(singles, SleepContentMapper::compareSleepContent);
                                // The section type string is the enum constant's name(), e.g. the
                                // name of the constant at ordinal 1.
                                sections.add(new SleepContentSection<>(section.id, section.title,
                                        section.type.name(), singles));
                            }
                            continue;
                        }
                        List<SleepContent> sleepcasts = new ArrayList<>();
                        for (SleepContentQuery.Item item : section.items) {
                            if (item instanceof SleepContentQuery.AsSleepcast) {
                                SleepContentQuery.AsSleepcast sleepcast = (SleepContentQuery.AsSleepcast) item;
                                // This goes through the sleepcastMapper held by
                                // sleepContentMapper, not this class's own sleepcastMapper field.
                                sleepcasts.add(sleepContentMapper.sleepcastMapper.toSleepcast(
                                        sleepcast.fragments.sleepcastFragment));
                            }
                        }
                        Collections.sort(sleepcasts, SleepContentMapper::compareSleepContent);
                        sections.add(new SleepContentSection<>(section.id, section.title, section.type.name(),
                                sleepcasts));
                    }
                    // Sections keep the order the response gives them; only the items inside each
                    // section are sorted.
                    return sections;
                });
    }

    @Override
    public r_2<Boolean> markSleepcastAsViewed(String userId, Sleepcast.Voice voice, Long activityGroupId, long progress, long duration, long playedSeconds, Date completedAt) {

        MarkSleepcastAsViewedMutation.Builder builder = MarkSleepcastAsViewedMutation.builder();
        builder.userId = userId;
        // voice is dereferenced directly, so a null voice throws NullPointerException here.
        builder.voice = voice.value;
        // progress, duration and playedSeconds are narrowed from long to int, so values above
        // Integer.MAX_VALUE wrap.
        builder.progress = (int) progress;
        builder.duration = (int) duration;
        // A null group id stays null instead of being unboxed, which would throw; a non-null id is
        // narrowed to int like the other values.
        Integer groupId = activityGroupId == null ? null : Integer.valueOf(activityGroupId.intValue());
        builder.activityGroupId = new a.e.a.h.b<>(groupId, true);
        builder.completedAt = completedAt;
        builder.playedSeconds = (int) playedSeconds;
        v_2.a((Object) builder.userId, (Object) "userId == null");
        v_2.a((Object) builder.completedAt, (Object) "completedAt == null");
        MarkSleepcastAsViewedMutation markSleepcastAsViewedMutation = new MarkSleepcastAsViewedMutation(
                builder.userId, builder.voice, builder.activityGroupId, builder.progress, builder.duration,
                builder.playedSeconds, builder.completedAt);

        // Rebuilds the call with a different response fetcher before running it.
        a.e.a.m.g<MarkSleepcastAsViewedMutation.Data> call = sleepClient.a(markSleepcastAsViewedMutation);
        a.e.a.k.b responseFetcher = a.e.a.k.a_2.a;
        // The builder is taken only from a call whose state field t still holds IDLE; any other
        // state throws before call.e() is reached.
        if (call.t.get() != a.e.a.m.c.IDLE) {
            throw new IllegalStateException("Already Executed");
        }
        a.e.a.m.g.b<MarkSleepcastAsViewedMutation.Data> callBuilder = call.e();
        v_2.a((Object) responseFetcher, (Object) "responseFetcher == null");
        callBuilder.i = responseFetcher;

        // Only the call rebuilt from callBuilder is wrapped and run; the original call from
        // sleepClient.a is left unused.
        return v_2.a(new a.e.a.m.g<>(callBuilder))
                .d(response -> response.b.markSleepcastAsViewed);

    }
}
