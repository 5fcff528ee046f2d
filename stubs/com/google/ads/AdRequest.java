// Stand-in for the AdMob SDK's ad request (com.google.ads), which is not served.
package com.google.ads;

public class AdRequest {
}
