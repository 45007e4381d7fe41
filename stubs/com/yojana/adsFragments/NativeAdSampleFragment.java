package com.yojana.adsFragments;

import android.support.v4.app.Fragment;

/**
 * Stand-in for the ads library's native ad fragment, which no registry serves: it shows no ad.
 */
public class NativeAdSampleFragment extends Fragment {
}
