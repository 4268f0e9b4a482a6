/*
 * Turns an interface's URL template into a concrete request URL by replacing double-brace
 * placeholders with values. buildGet and buildPost both fill in the version and content id first,
 * then apply a per-interface-type lambda looked up in getRequestMappings or postRequestMappings.
 * Each lambda fills the type's remaining placeholders from the caller's userdata map. The
 * companion also maps each interface type to the API version this client targets.
 * getSupportedVersionForContentInterface checks that version against the versions a server lists
 * as implemented.
 */
package com.dravivan.android.common.content.primavista.network

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType

/**
 * this class is responsible for encapsulating any logic around building up the url string for content interface requests.
 * interfaces define a url template and we provide the parameters they need - every interface type should have a mapping
 * (even if it's just a no-op), since placeholders without a mapping are simply not replaced.
 */
internal class InterfaceRequestBuilder {

    /**
     * The steps run in a fixed order: version, content id, then the lambda for the interface type.
     * The result is the template with every placeholder the mapping knows about substituted.
     */
    fun buildGet(contentId: String, interfaceDescriptor: InterfaceDescriptor, userdata: Map<String, Any?>): String {
        var url = interfaceDescriptor.url
        // When the descriptor carries no supported version, the placeholder is replaced with
        // nothing, so the token never reaches the request.
        url = url.replace(PLACEHOLDER_VERSION, interfaceDescriptor.supportedVersion ?: "")
        url = url.replace(PLACEHOLDER_CONTENT_ID, contentId)
        // Types with no entry in getRequestMappings only get the version and content id
        // substitutions; other placeholders stay in the URL as written.
        return replaceOrNoOp(url, getRequestMappings[interfaceDescriptor.interfaceType], userdata)
    }

    /**
     * Follows the same steps as buildGet but uses postRequestMappings. The non-null userdata map
     * is accepted where replaceOrNoOp expects Map<String, Any?>, because Kotlin's read-only Map is
     * covariant in its value type.
     */
    fun buildPost(contentId: String, interfaceDescriptor: InterfaceDescriptor, userdata: Map<String, Any>): String {
        var url = interfaceDescriptor.url
        url = url.replace(PLACEHOLDER_VERSION, interfaceDescriptor.supportedVersion ?: "")
        url = url.replace(PLACEHOLDER_CONTENT_ID, contentId)
        // postRequestMappings only has entries for the ContentInfo types, and each of them returns
        // the URL unchanged. Any other type falls through to the same pass-through.
        return replaceOrNoOp(url, postRequestMappings[interfaceDescriptor.interfaceType], userdata)
    }

    /**
     * A missing map entry and an entry whose lambda is null are handled the same way: the URL
     * comes back as passed in.
     */
    private fun replaceOrNoOp(value: String, replaceLambda: ((String, Map<String, Any?>) -> String)?, userdata: Map<String, Any?>) =
        replaceLambda?.invoke(value, userdata) ?: value


    companion object {
        /**
         * Placeholders are the literal double-brace tokens found in templates; the *_KEY constants
         * further down are the userdata keys their values are read from.
         */
        private const val PLACEHOLDER_VERSION = "{{version}}"
        private const val PLACEHOLDER_CONTENT_ID = "{{contentId}}"
        const val PLACEHOLDER_ISO_DATE = "{{isoDate}}"
        private const val PLACEHOLDER_PARENT_CONTENT_ID = "{{parentContentId}}"
        private const val PLACEHOLDER_PAGE = "{{page}}"
        private const val PLACEHOLDER_LIMIT = "{{limit}}"
        private const val PLACEHOLDER_ORDER = "{{order}}"
        private const val PLACEHOLDER_AUDIO_DESCRIPTION_ENABLED = "{{audioDescriptionEnabled}}"
        private const val PLACEHOLDER_DATE = "{{date}}"
        const val PLACEHOLDER_USER_ID = "{{userId}}"
        const val PLACEHOLDER_PROGRAM_SLUG = "{{programSlug}}"
        const val PLACEHOLDER_CONTENT_GROUP_SLUGS = "{{contentGroupSlugs}}"

        const val PLACEHOLDER_MODE = "{{mode}}"

        /**
         * Pagination keys read by withPagination. Each key has a DEFAULT_* value that is used when
         * the key is absent or maps to null.
         */
        const val PAGE_MAPPING_KEY = "page"
        const val LIMIT_MAPPING_KEY = "limit"
        const val ORDER_MAPPING_KEY = "order"

        const val PARENT_CONTENT_ID_MAPPING_KEY = "parentContentId"

        const val AUDIO_DESCRIPTION_ENABLED_KEY = "audioDescriptionEnabled"
        const val DATE_MAPPING_KEY = "date"

        /**
         * Read with a plain toString, so unlike the pagination keys it has no default.
         */
        const val USER_ID_KEY = "userId"

        const val PROGRAM_SLUG_KEY = "programSlug"
        const val PROGRAM_CONTENT_GROUP_SLUGS_KEY = "contentGroupSlugs"

        /**
         * Only pagination values have defaults. DEFAULT_LIMIT is an Int, while the other two are
         * Strings. Since getParameterAsString takes Any and calls toString, the limit still ends
         * up as "0".
         */
        const val DEFAULT_PAGE = "1"
        const val DEFAULT_LIMIT = 0
        const val DEFAULT_ORDER = "desc"

        private const val V1 = "v1"
        private const val V2 = "v2"
        private const val V3 = "v3"

        /**
         * the version of primavista we will use for each content interface is defined here, please go into the respective implementations
         * in this version to see the expected response format and the underlying type for the implemented response.
         */
        internal val supportedInterfaceVersions = mapOf(
            ContentInterfaceType.ContentInfoPageHeader to V1,
            ContentInterfaceType.ContentInfoMinimalPageHeader to V1,
            ContentInterfaceType.ContentInfoCourseSessionTimeline to V2,
            ContentInterfaceType.ContentInfoDownloadContent to V1,
            ContentInterfaceType.ContentInfoRelatedContent to V1,
            ContentInterfaceType.ContentInfoCollectionContentTiles to V1,
            ContentInterfaceType.ContentInfoCollectionContentList to V2,
            ContentInterfaceType.ContentInfoRelatedTechniques to V1,
            ContentInterfaceType.ContentInfoAuthorSelectGender to V1,
            ContentInterfaceType.ContentInfoSelectNarrator to V1,
            ContentInterfaceType.ContentInfoLeveledSessionTimeline to V1,

            ContentInterfaceType.PlayableAssetList to V3,
            ContentInterfaceType.AudioPlayerDualChannel to V1,
            ContentInterfaceType.VideoPlaylistPlayer to V1,
            ContentInterfaceType.VideoPlayer to V1,
            ContentInterfaceType.AudioPlayer to V2,

            ContentInterfaceType.RecordLegacyContentRecentlyPlayed to V2,
            ContentInterfaceType.RecordLegacyCompletion to V1,
            ContentInterfaceType.RecordContentStart to V1,
            ContentInterfaceType.RecordContentCompleted to V1,

            ContentInterfaceType.ContentCompletionData to V1,

            ContentInterfaceType.PlaybackConfigDuration to V1,
            ContentInterfaceType.PlaybackConfigNarrator to V1,

            ContentInterfaceType.Tile to V1,

            ContentInterfaceType.GuidedProgramOverview to V1,
            ContentInterfaceType.GuidedProgramSegmentsProgress to V1,
            ContentInterfaceType.GuidedProgramSessionHeader to V1,
            ContentInterfaceType.GuidedProgramContent to V1,
        )

        /**
         * Returns this client's version for the type only when the server's list contains it. For
         * example, AudioPlayer maps to "v2": with ["v1","v2"] the result is "v2", with ["v1"] it
         * is null. A null list also gives null.
         */
        fun getSupportedVersionForContentInterface(interfaceType: ContentInterfaceType, implementedVersions: List<String>?): String? {

            // A type not listed in supportedInterfaceVersions yields null here. That null never
            // matches an entry in a List<String>, so the method returns null for it.
            val supportedVersion = supportedInterfaceVersions[interfaceType]

            return if (implementedVersions != null && implementedVersions.contains(supportedVersion)) {
                supportedVersion
            } else {
                null
            }

        }

        /**
         * Values are typed as nullable lambdas, so an entry could also hold null; replaceOrNoOp
         * treats that like a missing entry. Each lambda takes the partly filled URL and the
         * userdata map.
         */
        val getRequestMappings = mapOf<ContentInterfaceType, ((String, Map<String, Any?>) -> String)?>(
            ContentInterfaceType.ContentInfoPageHeader to { value, _ -> value },
            ContentInterfaceType.ContentInfoMinimalPageHeader to { value, _ -> value },
            ContentInterfaceType.ContentInfoCourseSessionTimeline to { value, _ -> value },
            ContentInterfaceType.ContentInfoDownloadContent to { value, _ -> value },
            ContentInterfaceType.ContentInfoRelatedContent to { value, _ -> value },
            ContentInterfaceType.ContentInfoCollectionContentTiles to { value, _ -> value },
            ContentInterfaceType.ContentInfoCollectionContentList to { value, userdata ->

                withPagination(
                    value, userdata
                ).replace(
                    PLACEHOLDER_USER_ID,
                    userdata[USER_ID_KEY].toString()
                )
            },
            ContentInterfaceType.ContentInfoRelatedTechniques to { value, _ -> value },
            ContentInterfaceType.ContentInfoAuthorSelectGender to { value, _ -> value },
            ContentInterfaceType.ContentInfoSelectNarrator to { value, _ -> value },
            ContentInterfaceType.ContentInfoLeveledSessionTimeline to { value, _ -> value },
            ContentInterfaceType.AudioPlayerDualChannel to { value, _ -> value },
            ContentInterfaceType.PlayableAssetList to { value, userdata ->
                value.replace(PLACEHOLDER_DATE, userdata[DATE_MAPPING_KEY].toString())
                    .replace(PLACEHOLDER_PARENT_CONTENT_ID, userdata[PARENT_CONTENT_ID_MAPPING_KEY].toString())
                    .replace(PLACEHOLDER_AUDIO_DESCRIPTION_ENABLED, userdata[AUDIO_DESCRIPTION_ENABLED_KEY].toString())
            },
            ContentInterfaceType.AudioPlayer to { linkTemplate, _ -> linkTemplate },
            ContentInterfaceType.ContentCompletionData to { linkTemplate, _ -> linkTemplate },
            ContentInterfaceType.PlaybackConfigDuration to { linkTemplate, _ -> linkTemplate },
            ContentInterfaceType.PlaybackConfigNarrator to { linkTemplate, _ -> linkTemplate },
            ContentInterfaceType.GuidedProgramOverview to { linkTemplate, userData ->
                linkTemplate.replace(
                    PLACEHOLDER_PROGRAM_SLUG,
                    userData[PROGRAM_SLUG_KEY].toString()
                )
            },
            ContentInterfaceType.GuidedProgramSegmentsProgress to { linkTemplate, userData ->
                linkTemplate.replace(
                    PLACEHOLDER_PROGRAM_SLUG,
                    userData[PROGRAM_SLUG_KEY].toString()
                )
            },
            ContentInterfaceType.GuidedProgramSessionHeader to { linkTemplate, userData ->
                linkTemplate.replace(
                    PLACEHOLDER_PROGRAM_SLUG,
                    userData[PROGRAM_SLUG_KEY].toString()
                )
            },
            ContentInterfaceType.GuidedProgramContent to { linkTemplate, userData ->
                val linkTemplateWithProgramSlug = linkTemplate.replace(
                    PLACEHOLDER_PROGRAM_SLUG,
                    userData[PROGRAM_SLUG_KEY].toString()
                )
                // Unlike the other lookups, a missing or null value here becomes an empty string
                // rather than being passed to toString.
                val contentGroupSlugs = userData[PROGRAM_CONTENT_GROUP_SLUGS_KEY]?.toString().orEmpty()

                // When no slugs are given, the contentGroupSlugs placeholder is left in the URL
                // untouched rather than replaced with nothing.
                if (contentGroupSlugs.isNotEmpty())
                    linkTemplateWithProgramSlug.replace(PLACEHOLDER_CONTENT_GROUP_SLUGS, contentGroupSlugs)
                else {
                    linkTemplateWithProgramSlug
                }
            }
        )

        /**
         * Only the ContentInfo types have POST entries, and all of them are identity lambdas, so a
         * POST URL differs from its template only in version and content id.
         */
        val postRequestMappings = mapOf<ContentInterfaceType, ((String, Map<String, Any?>) -> String)?>(
            ContentInterfaceType.ContentInfoPageHeader to { value, _ -> value },
            ContentInterfaceType.ContentInfoMinimalPageHeader to { value, _ -> value },
            ContentInterfaceType.ContentInfoCourseSessionTimeline to { value, _ -> value },
            ContentInterfaceType.ContentInfoDownloadContent to { value, _ -> value },
            ContentInterfaceType.ContentInfoRelatedContent to { value, _ -> value },
            ContentInterfaceType.ContentInfoCollectionContentTiles to { value, _ -> value },
            ContentInterfaceType.ContentInfoCollectionContentList to { value, _ -> value },
            ContentInterfaceType.ContentInfoRelatedTechniques to { value, _ -> value },
            ContentInterfaceType.ContentInfoAuthorSelectGender to { value, _ -> value },
            ContentInterfaceType.ContentInfoSelectNarrator to { value, _ -> value },
            ContentInterfaceType.ContentInfoLeveledSessionTimeline to { value, _ -> value },
        )

        /**
         * Falls back to defaultValue when the key is absent or maps to null. For example, with no
         * "limit" key the result is "0", and with page = 3 it is "3".
         */
        private fun getParameterAsString(map: Map<String, Any?>, key: String, defaultValue: Any): String {
            return (map[key] ?: defaultValue).toString()
        }

        /**
         * Fills page, limit and order in that order, each with its own default. For example, the
         * template ".../{{page}}/{{limit}}/{{order}}" with userdata {page=3} becomes
         * ".../3/0/desc".
         */
        private fun withPagination(value: String, userdata: Map<String, Any?>) = value
            .replace(
                PLACEHOLDER_PAGE,
                getParameterAsString(userdata, PAGE_MAPPING_KEY, DEFAULT_PAGE)
            )
            .replace(
                PLACEHOLDER_LIMIT,
                getParameterAsString(userdata, LIMIT_MAPPING_KEY, DEFAULT_LIMIT)
            )
            .replace(
                PLACEHOLDER_ORDER,
                getParameterAsString(userdata, ORDER_MAPPING_KEY, DEFAULT_ORDER)
            )
    }
}
