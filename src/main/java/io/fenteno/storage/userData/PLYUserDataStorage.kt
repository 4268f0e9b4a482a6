/*
 * Keeps one in-memory PLYUserData snapshot, holding user attributes, dynamic offerings and
 * campaign, screen, placement and A/B test entities, and persists it as JSON under folder. Every
 * mutation locks the current userData object, changes it, then calls save(). save() cancels the
 * pending write and launches a new one on Dispatchers.IO, so a write that has not started yet is
 * replaced by one of the latest data. The suspend Internal methods must get a successful
 * configuration from PortHolder.storageDependencies before they change anything, and they return a
 * Boolean; their plain counterparts launch them and discard the result. Privacy gates can block
 * campaign, screen, placement and OPTIONAL-basis attribute writes, and attribute changes are
 * reported through the two callbacks.
 */
package io.fenteno.storage.userData

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYDataProcessingLegalBasis
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.internal.util.DateUtils

import java.io.File
import java.time.Instant
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * close() cancels _job, which this scope exposes as job, and installs a fresh one.
 */
internal object PLYUserDataStorage : PLYCoroutineScope {

    /**
     * The live snapshot, and also the monitor that every mutation synchronizes on. loadUserData
     * and migrateAbTests replace it with a new object, so later callers lock the new instance.
     */
    var userData = PLYUserData()
    /**
     * Name of the JSON file inside folder that save() writes and loadUserData reads.
     */
    private const val FILE_NAME = "user_data.json"

    /**
     * Evaluated once on first use. With a null safeContext the parent is null and the path is the
     * relative "fenteno".
     */
    val folder by lazy { File(PortHolder.storageDependencies.getSafeContext()?.filesDir, "fenteno") }

    /**
     * Declared var so close() can swap in a new SupervisorJob after cancelling. Being a
     * supervisor, one failed child does not cancel its siblings.
     */
    private var _job = SupervisorJob()
    override val job: Job
        get() = _job

    private var saveJob: Job? = null

    /** Notified when a user attribute is set or removed. */
    var onUserAttributeSet: (key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource) -> Unit =
        { _, _, _, _ -> }
    /**
     * onUserAttributeRemoved is always invoked while the userData lock is held. onUserAttributeSet
     * is too, except when called from adjustUserAttributeInternal, so a slow handler delays every
     * other storage call.
     */
    var onUserAttributeRemoved: (key: String, source: PLYUserAttributeSource) -> Unit =
        { _, _ -> }

    /**
     * Negates value and uses the shared adjust path. For example, a key at 5 with value 2 becomes
     * 3, and a missing key starts from 0 and becomes -2.
     */
    suspend fun decrementUserAttributeInternal(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Boolean {
        return adjustUserAttributeInternal(key, -value, processingLegalBasis)
    }

    /**
     * Returns before save() when there is nothing to clear, so no write is scheduled; returning
     * from inside synchronized releases the lock.
     */
    fun clearCampaigns() {
        synchronized(userData) {
            // Already empty
            if(userData.campaigns.isEmpty()) return
            userData.campaigns.clear()
        }
        save()
    }

    /**
     * Unlike the other clear methods, this always schedules a save, even when offerings were
     * already empty.
     */
    fun clearDynamicOfferings() {
        synchronized(userData) { userData.offerings.clear() }
        save()
    }

    /**
     * Same early-return pattern as clearCampaigns: an empty map schedules no write.
     */
    fun clearPlacements() {
        synchronized(userData) {
            // Already empty
            if(userData.placements.isEmpty()) return
            userData.placements.clear()
        }
        save()
    }

    fun clearScreens() {
        synchronized(userData) {
            // Already empty
            if(userData.screens.isEmpty()) return
            userData.screens.clear()
        }
        save()
    }

    /**
     * Fire-and-forget: the Boolean result is lost, and the attributes may still be present when
     * this returns.
     */
    fun clearUserAttributes() {
        launch { clearUserAttributesInternal() }
    }

    /**
     * Returns false only when configuration fails. An empty list counts as success and skips the
     * save. Entries are copied before clear() so each removed key can still be reported, but
     * entries whose value() is null fire no callback.
     */
    suspend fun clearUserAttributesInternal(): Boolean {
        if (!ensureConfigured()) return false
        synchronized(userData) {
            // Already empty.
            if (userData.userAttributes.isEmpty()) return true

            val removedAttributes = userData.userAttributes.toList()
            userData.userAttributes.clear()
            removedAttributes.forEach { attribute ->
                if (attribute.value.value() != null) {
                    onUserAttributeRemoved(attribute.key, PLYUserAttributeSource.CLIENT)
                }
            }
        }
        save()
        return true
    }

    /**
     * Same as the internal variant, but it runs on the caller's thread and does not require
     * configuration first.
     */
    fun clearUserAttributesSync() {
        synchronized(userData) {
            // Already empty.
            if (userData.userAttributes.isEmpty()) return

            val removedAttributes = userData.userAttributes.toList()
            userData.userAttributes.clear()
            removedAttributes.forEach { attribute ->
                if (attribute.value.value() != null) {
                    onUserAttributeRemoved(attribute.key, PLYUserAttributeSource.CLIENT)
                }
            }
        }
        save()
    }

     /**
      * The replacement job keeps launch calls made after close() working.
      */
     fun close() {
         _job.cancel()
         _job = SupervisorJob()
     }

    /**
     * Short-circuits when isConfigured is already true; otherwise the result of configure()
     * decides. Callers below return false, or an empty list, when this fails.
     */
    suspend fun ensureConfigured(): Boolean {
        return if (PortHolder.storageDependencies.isConfigured) true else PortHolder.storageDependencies.configure()
    }

    /**
     * Returns the entity held in the map itself, not a copy.
     */
    fun getCampaignEntity(campaignId: String): PLYCampaignEntity? {
        return synchronized(userData) {
            userData.campaigns[campaignId]
        }
    }

    /**
     * Stored offerings hold public plan and offer ids, and this maps them back to vendor ids. For
     * example, stored planId "p1" with offerId "o1" yields the vendorId of the plan whose publicId
     * is "p1" and the vendorId of that plan's offer "o1". An unknown plan gives planId "" and
     * offerId null, and an unknown offer gives offerId null.
     */
    suspend fun getDynamicOfferings(): List<PLYDynamicOffering> {
        if (!ensureConfigured()) return emptyList()
        // Fetched before taking the lock, because a suspension point is not allowed inside a
        // synchronized block.
        val identifiers = PortHolder.storageDependencies.planIdentifiers(force = false)

        return synchronized(userData) {
            userData.offerings.values.map { private ->
                val planIdentifiers = identifiers.find { it.publicId == private.planId }
                val matchedOffer = private.offerId?.let { offerId ->
                    planIdentifiers?.offers?.find { it.publicId == offerId }
                }
                // copy leaves the stored entry unchanged; only the returned list carries vendor
                // ids.
                private.copy(
                    offerId = matchedOffer?.vendorId,
                    planId = planIdentifiers?.vendorId.orEmpty(),
                    reference = private.reference,
                )
            }
        }
    }

    /**
     * Returns a copied list of the stored entries with their public ids, without the translation
     * done by getDynamicOfferings.
     */
    fun getInternalDynamicOfferings(): List<PLYDynamicOffering> {
        return synchronized(userData) { userData.offerings.values.toList() }
    }

    /**
     * Returns the stored screen entity itself, or null when presentation id is unknown.
     */
    fun getScreenEntity(screenId: String): PLYScreenEntity? {
        return synchronized(userData) {
            userData.screens[screenId]
        }
    }

    /**
     * Returns null both for an absent key and for an attribute whose value() is null, so callers
     * cannot tell the two apart.
     */
    fun getUserAttribute(key: String): Any? {
        return synchronized(userData) {
            userData.userAttributes
                .firstOrNull { it.key == key }
                ?.value?.value()
        }
    }

    /**
     * Attributes whose value() is null are left out. If two entries share a key, toMap keeps the
     * later one.
     */
    fun getUserAttributes(): Map<String, Any> {
        return synchronized(userData) {
            userData.userAttributes
                .mapNotNull { attribute -> attribute.value.value()?.let { attribute.key to it } }
                .toMap()
        }
    }

    /**
     * Reads on the IO dispatcher. When loadFromDisk returns null, the current in-memory data is
     * kept. The assignment happens without the userData lock.
     */
    suspend fun loadUserData() {
        withContext(Dispatchers.IO) {
            userData = loadFromDisk<PLYUserData>(folder, FILE_NAME) ?: userData
        }
    }

    /**
     * Moves A/B tests nested in placements into the top-level abTests map, once. It does nothing
     * if abTests already has entries or if no placement carries any. Example: placement A with t1
     * and t2 plus placement B with t3 gives abTests {t1, t2, t3} keyed by internalId, and both
     * placements keep an empty abTests list. When internalIds repeat, associateBy keeps the last
     * one.
     */
    fun migrateAbTests() {
        val didMigrate = synchronized(userData) {
            // First check if the array of ab tests is empty in the placements
            val abTests = userData.placements.values
                .flatMap { it.abTests }
                .toMutableList()
            if(userData.abTests.isNotEmpty() || abTests.isEmpty()) {
                false
            } else {
                // We migrate by flat mapping and emptying the ab tests in the placements
                val newABTestsList = userData.placements.values
                    .flatMap { location ->
                        location.abTests.map { it }
                    }
                // Placements are re-keyed by their own internalId rather than by their old map
                // keys.
                userData = userData.copy(
                    placements = userData.placements.values
                        .associateBy(
                            { it.internalId },
                            { it.copy( abTests = emptyList() ) }
                        ).toMutableMap(),
                    abTests = newABTestsList.associateBy { it.internalId }.toMutableMap()
                )
                true
            }
        }
        // A save is scheduled only after an actual migration, and outside the lock.
        if(didMigrate) save()
    }



    /**
     * Logs and drops the event when campaigns are disallowed or the event has no campaign id.
     * Otherwise it updates the existing entity or creates a new one, both stamped with the current
     * session count, stores it under the campaign id and saves.
     */
    fun onCampaignDisplayed(facts: PLYEventFacts, currentDate: String) {
        if (PortHolder.storageDependencies.privacyGates.disallowCampaigns()) {
            PortHolder.loggerPort.log("Failed to upsert campaign entity for viewing: campaigns are disabled.", IllegalStateException("Campaign was displayed but campaigns are disabled from Privacy dataProcessingPurposes"))
            return
        }
        val campaignId = facts.internalCampaignId ?: run {
            PortHolder.loggerPort.internalLog( "Failed to upsert campaign entity for viewing: campaignId is null.")
            return
        }
        synchronized(userData) {
            val currentNumberOfSessions = PortHolder.storageDependencies.numberOfAppSessions
            val campaignEntity = userData.campaigns[campaignId]?.let {
                PLYCampaignEntity.updatedCampaignEntityFromEvent(it, facts, currentDate, currentNumberOfSessions)
            } ?: PLYCampaignEntity.newCampaignEntityFromEvent(facts, currentDate, currentNumberOfSessions)
            userData.campaigns[campaignId] = campaignEntity
        }
        save()
    }

    /**
     * Updates the existing screen and placement entities when a presentation is closed.
     */
    fun onPresentationClosed(facts: PLYEventFacts, currentDate: String) {
        // Only entities that already exist are updated; a close for an unknown screen or placement
        // is logged and nothing is created. When a gate disallows screens or placements, takeIf
        // yields null, so the "id is null" message is logged for the gated case as well.
        synchronized(userData) {
            facts.internalPresentationId
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowScreens() }
                ?.let { presentationId ->
                    userData.screens[presentationId]
                        ?.let {
                            val currentNumberOfSessions = PortHolder.storageDependencies.numberOfAppSessions
                            userData.screens[presentationId] = PLYScreenEntity.updatedScreenEntityFromEvent(
                                it,
                                facts,
                                currentDate,
                                currentNumberOfSessions
                            )
                        }
                        ?: PortHolder.loggerPort.internalLog("Failed to update screen entity for dismissal: couldn't find an existing screen entity with presentation id: ${presentationId}.")
                } ?: PortHolder.loggerPort.internalLog("Failed to update screen entity for dismissal: event's presentation id is null.")

            facts.internalPlacementId
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowPlacements() }
                ?.let { placementId ->
                userData.placements[placementId]
                    ?.let { userData.placements[placementId] = PLYPlacementEntity.updatedPlacementEntityFromEvent(it, facts, currentDate) }
                    ?: PortHolder.loggerPort.internalLog("Failed to update placement entity for dismissal: couldn't find an existing placement entity with placement id: ${placementId}.")
                } ?: PortHolder.loggerPort.internalLog("Failed to update placement entity for dismissal: event's placement id is null.")
        }

        // Scheduled even when neither entity changed.
        save()
    }

    /**
     * Upserts the A/B test, screen and placement entities when a presentation is displayed.
     */
    fun onPresentationDisplayed(facts: PLYEventFacts, currentDate: String) {
        // A/B test entities are upserted with no privacy gate check, unlike screens and
        // placements.
        synchronized(userData) {
            facts.internalAbTestId?.let { abTestId ->
                    val abTest = userData.abTests[abTestId]
                        ?.let { PLYABTestEntity.updateABTest(it, facts, currentDate) }
                        ?: PLYABTestEntity.newAbTest(facts, currentDate)
                    userData.abTests[abTestId] = abTest
            }

            // Missing screens are created rather than logged. Both branches read the session count
            // because both factories take it.
            facts.internalPresentationId
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowScreens() }
                ?.let { presentationId ->
                    (userData.screens[presentationId]
                        ?.let {
                            val currentNumberOfSessions = PortHolder.storageDependencies.numberOfAppSessions
                            PLYScreenEntity.updatedScreenEntityFromEvent(it, facts, currentDate, currentNumberOfSessions)
                        }
                        ?: run {
                            val currentNumberOfSessions = PortHolder.storageDependencies.numberOfAppSessions
                            PLYScreenEntity.newScreenEntityFromEvent(facts, currentDate, currentNumberOfSessions)
                        }).let {
                            userData.screens[presentationId] = it
                        }

                } ?: PortHolder.loggerPort.internalLog("Failed to upsert screen entity for viewing: event's presentation id is null.")

            // Placement factories take no session count; a missing placement is created.
            facts.internalPlacementId
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowPlacements() }
                ?.let { placementId ->
                    (userData.placements[placementId]
                        ?.let { PLYPlacementEntity.updatedPlacementEntityFromEvent(it, facts, currentDate) }
                        ?: PLYPlacementEntity.newPlacementEntityFromEvent(facts, currentDate))
                            .let { userData.placements[placementId] = it }
                } ?: PortHolder.loggerPort.internalLog("Failed to upsert placement entity for viewing: event's placement id is null.")
        }
        save()
    }

    /**
     * Saves even when reference was not stored.
     */
    fun removeDynamicOffering(
        reference: String,
    ) {
        synchronized(userData) { userData.offerings.remove(reference) }
        save()
    }

    /**
     * Fire-and-forget wrapper; the result of the removal is discarded.
     */
    fun removeUserAttribute(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) {
        launch { removeUserAttributeInternal(key, source) }
    }

    /**
     * Returns true whenever configuration succeeds, including when key is absent. Only an actual
     * removal fires onUserAttributeRemoved, with the given source, even for an entry whose value()
     * is null, and schedules a save.
     */
    suspend fun removeUserAttributeInternal(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT): Boolean {
        if (!ensureConfigured()) return false
        val didRemove = synchronized(userData) {
            val existingAttribute = userData.userAttributes.firstOrNull { it.key == key }
            if (existingAttribute == null) {
                false
            } else {
                userData.userAttributes.remove(existingAttribute)
                onUserAttributeRemoved(existingAttribute.key, source)
                true
            }
        }

        if (didRemove) save()
        return true
    }

    // region Save
    @Synchronized
    fun save() {
        // A cancelled job that has not started never writes. One already inside saveToDisk
        // finishes, because that call holds a lock and so contains no suspension point.
        saveJob?.cancel()
        saveJob = launch(Dispatchers.IO) {
            // Captures the snapshot current when the job starts and locks it while writing, so
            // mutations cannot change it mid-write.
            val data = userData
            synchronized(data) { saveToDisk(folder, FILE_NAME, data) }
        }
    }
    // endregion

    fun setCampaignEntity(campaign: PLYCampaignEntity) {
        // Same campaign gate as onCampaignDisplayed. The entity is stored under its
        // internalCampaignId and replaces any existing one.
        if (PortHolder.storageDependencies.privacyGates.disallowCampaigns()) {
            PortHolder.loggerPort.log("Failed to upsert campaign entity for viewing: campaigns are disabled.", IllegalStateException("Campaign was displayed but campaigns are disabled from Privacy dataProcessingPurposes"))
            return
        }
        synchronized(userData) { userData.campaigns[campaign.internalCampaignId] = campaign }
        save()
    }

    /**
     * Each failure logs and returns false: a blank reference, a plan vendor id that matches no
     * plan, or an offer vendor id missing from that plan's offers. Public ids are stored, and
     * getDynamicOfferings turns them back into vendor ids.
     */
    suspend fun setDynamicOffering(
        reference: String,
        planVendorId: String?,
        offerVendorId: String? = null
    ): Boolean {
		if (reference.isBlank()) {
			PortHolder.loggerPort.e( "Failed to set dynamic offering for reference $reference: reference is empty.")
			return false
		}
        if (!ensureConfigured()) return false
        val identifiers = PortHolder.storageDependencies.planIdentifiers(force = false)
        val plan = identifiers.find { it.vendorId == planVendorId }
        val planPublicId = plan?.publicId
        if (planPublicId == null) {
            PortHolder.loggerPort.e( "Failed to set dynamic offering for reference $reference: $planVendorId does not correspond to any plan.")
            return false
        }
        val offer = offerVendorId?.let { vendorId ->
            plan.offers?.find { it.vendorId == vendorId }
        }
        if (offerVendorId != null && offer == null) {
            PortHolder.loggerPort.e( "Failed to set dynamic offering for reference $reference: $offerVendorId don't correspond to any promo offer of plan $planVendorId.")
            return false
        }

        synchronized(userData) {
            // The cap applies only to new references. For example, with offeringMaxNumber 3 and
            // three references stored, a fourth reference fails, while overwriting one of the
            // three succeeds.
            if (!userData.offerings.containsKey(reference) &&
                userData.offerings.size >= PortHolder.storageDependencies.offeringMaxNumber) {
                PortHolder.loggerPort.e( "Failed to set dynamic offering for reference $reference: max number of dynamic offerings reached.")
                return false
            }
            userData.offerings[reference] = PLYDynamicOffering(
                planId = planPublicId,
                offerId = offer?.publicId,
                reference = reference,
            )
        }
        save()
        return true
    }

    /**
     * No privacy gate is checked here, unlike setCampaignEntity.
     */
    fun setScreenEntity(screen: PLYScreenEntity) {
        synchronized(userData) { userData.screens[screen.internalId] = screen }
        save()
    }

    /**
     * Fire-and-forget wrapper around setUserAttributeInternal; refusals are only visible in the
     * log.
     */
    fun setUserAttribute(
        key: String,
        value: PLYUserAttributeValue,
        processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL,
        source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT,
    ) {
        launch { setUserAttributeInternal(key, value, processingLegalBasis, source) }
    }

    suspend fun setUserAttributeInternal(
        key: String,
        value: PLYUserAttributeValue,
        processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL,
        source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT,
    ): Boolean {
        // Only the OPTIONAL basis is refused by the gate; other bases pass regardless. The gate is
        // checked before configuration.
        if (processingLegalBasis == PLYDataProcessingLegalBasis.OPTIONAL && PortHolder.storageDependencies.privacyGates.disallowUserAttributes()) {
            PortHolder.loggerPort.log("User attribute $key cannot be set with legal basis ${processingLegalBasis.name} based on dataProcessingPurposes disabled",
                exception = IllegalStateException("Privacy dataProcessingPurposes ${PortHolder.storageDependencies.privacyGates.dataProcessingPurposes} disallow registering user attribute with consent legal basis"),
                level = LogLevel.WARN)
            return false
        }
        if (!ensureConfigured()) return false
        synchronized(userData) {
            // Removes the first entry with this key and appends the new one, so the key moves to
            // the end of the list and takes the new legal basis.
            val existingIndex = userData.userAttributes.indexOfFirst { it.key == key }
            if (existingIndex >= 0) {
                userData.userAttributes.removeAt(existingIndex)
            }
            userData.userAttributes.add(
                PLYUserAttribute(
                    key = key,
                    value = value,
                    legalBasis = processingLegalBasis
                )
            )
            // The callback fires only when value() is non-null.
            value.value()?.let { onUserAttributeSet(key, value.type(), it, source) }
        }
        save()
        return true
    }

    /**
     * Converts each entry by runtime type and returns false if any entry failed, but keeps going,
     * so successful entries stay applied and each schedules its own save. Null values and unlisted
     * types such as Long or Double fail with a warning.
     */
    suspend fun setUserAttributesInternal(
        map: Map<String, Any?>,
        processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL,
    ): Boolean {
        var didSetAllAttributes = true
        map.forEach { (key, value) ->
            val didSetAttribute = when {
                value is String -> setUserAttributeInternal(key, PLYUserAttributeValue.StringValue(value), processingLegalBasis)
                value is Int -> setUserAttributeInternal(key, PLYUserAttributeValue.IntValue(value), processingLegalBasis)
                value is Float -> setUserAttributeInternal(key, PLYUserAttributeValue.FloatValue(value), processingLegalBasis)
                value is Boolean -> setUserAttributeInternal(key, PLYUserAttributeValue.BooleanValue(value), processingLegalBasis)
                value is Array<*> -> {
                    // Arrays are matched on their component type. An Array<Any> holding only
                    // Strings goes to else and fails, and a primitive IntArray is not an Array<*>,
                    // so it reaches the unsupported-type branch.
                    when (value.javaClass.componentType) {
                        java.lang.String::class.java -> {
                            val casted: List<String>? = castArrayValues(value)
                            if (casted != null) {
                                setUserAttributeInternal(key, PLYUserAttributeValue.StringArrayValue(casted), processingLegalBasis)
                            } else false
                        }
                        java.lang.Integer::class.java -> {
                            val casted: List<Int>? = castArrayValues(value)
                            if (casted != null) {
                                setUserAttributeInternal(key, PLYUserAttributeValue.IntArrayValue(casted), processingLegalBasis)
                            } else false
                        }
                        java.lang.Float::class.java -> {
                            val casted: List<Float>? = castArrayValues(value)
                            if (casted != null) {
                                setUserAttributeInternal(key, PLYUserAttributeValue.FloatArrayValue(casted), processingLegalBasis)
                            } else false
                        }
                        java.lang.Boolean::class.java -> {
                            val casted: List<Boolean>? = castArrayValues(value)
                            if (casted != null) {
                                setUserAttributeInternal(key, PLYUserAttributeValue.BooleanArrayValue(casted), processingLegalBasis)
                            } else false
                        }
                        else -> false
                    }
                }
                // Date is stored as an ISO 8601 string through DateUtils, and Instant as its
                // toString form.
                value is Date -> setUserAttributeInternal(key, PLYUserAttributeValue.DateValue(DateUtils.toISO8601(value)), processingLegalBasis)
                value is Instant -> setUserAttributeInternal(key, PLYUserAttributeValue.InstantValue(value.toString()), processingLegalBasis)
                else -> {
                    PortHolder.loggerPort.log("Only the following object types are supported: String, Int, Float, Boolean, Date, Instant, and Array", level = LogLevel.WARN)
                    false
                }
            }
            if (!didSetAttribute) {
                didSetAllAttributes = false
            }
        }
        return didSetAllAttributes
    }

    /**
     * Returns null at the first element that is not a T, including any null element. reified T
     * makes the is check real at runtime.
     */
    private inline fun <reified T : Any> castArrayValues(array: Array<*>): List<T>? {
        val result = mutableListOf<T>()
        array.forEach { value ->
            if (value is T) result.add(value) else return null
        }
        return if (result.size == array.size) result else null
    }

    /**
     * A missing or null-valued attribute counts as 0. A non-Int value logs and returns false
     * without changing anything. Example: stored 7 with delta -3 becomes IntValue(4). Int addition
     * wraps, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE. The gate refuses OPTIONAL silently, with
     * no warning.
     */
    private suspend fun adjustUserAttributeInternal(key: String, delta: Int, processingLegalBasis: PLYDataProcessingLegalBasis): Boolean {
        if (processingLegalBasis == PLYDataProcessingLegalBasis.OPTIONAL && PortHolder.storageDependencies.privacyGates.disallowUserAttributes()) {
            return false
        }
        if (!ensureConfigured()) return false
        val updatedAttribute = synchronized(userData) {
            val currentValue = userData.userAttributes
                .firstOrNull { it.key == key }
                ?.value
                ?.value()
            val currentInt = when (currentValue) {
                is Int -> currentValue
                null -> 0
                else -> {
                    PortHolder.loggerPort.e( "The user attribute $key is not an integer")
                    return false
                }
            }
            val updatedAttribute = PLYUserAttribute(
                key = key,
                value = PLYUserAttributeValue.IntValue(currentInt + delta),
                legalBasis = processingLegalBasis,
            )
            // removeAll drops every entry with this key, unlike setUserAttributeInternal, which
            // drops only the first.
            userData.userAttributes.removeAll { it.key == key }
            userData.userAttributes.add(updatedAttribute)
            updatedAttribute
        }
        // Runs after the lock is released, always with source CLIENT.
        updatedAttribute.value.value()?.let { onUserAttributeSet(key, updatedAttribute.value.type(), it, PLYUserAttributeSource.CLIENT) }
        save()
        return true
    }

    /**
     * Delegates with a positive delta. For example, a missing key with value 1 becomes 1.
     */
    suspend fun incrementUserAttributeInternal(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Boolean {
        return adjustUserAttributeInternal(key, value, processingLegalBasis)
    }

    /**
     * Prepends currentDate, so convertedDates lists the most recent call first; [d1] becomes [d2,
     * d1]. The screen gate is checked after lookup, so a disallowed screen logs "couldn't find". A
     * gated or null placement logs "placement id is null". A save is always scheduled.
     */
    fun updateConvertedScreenEntity(presentationId: String, placementId: String?, currentDate: String) {
        synchronized(userData) {
            userData.screens[presentationId]
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowScreens() }
                ?.let { userData.screens[presentationId] = it.copy(convertedDates = listOf(currentDate) + it.convertedDates) }
                ?: PortHolder.loggerPort.internalLog("Failed to update screen entity for conversion: couldn't find an existing screen entity with presentation id: $presentationId.")

            placementId
                ?.takeIf { !PortHolder.storageDependencies.privacyGates.disallowPlacements() }
                ?.let { placementId ->
                userData.placements[placementId]
                    ?.let { userData.placements[placementId] = it.copy(lastConversionDate = currentDate) }
                    ?: PortHolder.loggerPort.internalLog("Failed to update placement entity for conversion: couldn't find an existing placement entity with placement id: ${placementId}.")
            } ?: PortHolder.loggerPort.internalLog("Failed to update placement entity for conversion: placement id is null.")
        }

        save()
    }
}
