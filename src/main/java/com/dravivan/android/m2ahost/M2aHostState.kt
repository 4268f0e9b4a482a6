package com.dravivan.android.m2ahost

/**
 * The month-to-annual host's own state: it holds nothing; the upsell and confirmation pages keep
 * theirs.
 */
class M2aHostState
