package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' API client; only its type is used.
 */
public interface GoogleApiClient
{
}
