// Stand-in for the ad service's AdRequest: no ads are served here, so a request carries nothing.
package com.google.ads;

public class AdRequest {
}
