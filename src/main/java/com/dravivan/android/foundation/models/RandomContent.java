package com.dravivan.android.foundation.models;

/**
 * A sleep session picked at random by the server, as the sleep-session call returns it.
 */
public class RandomContent {
}
