package com.dravivan.android.foundation.data.challenge

/**
 * DAO of the challenge table of the old Room database; nothing queries it through the DAO yet.
 */
interface ChallengeDao
