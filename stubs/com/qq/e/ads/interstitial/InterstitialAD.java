// Stand-in for the GDT ad SDK's old interstitial, named only as a field's type.
package com.qq.e.ads.interstitial;

public class InterstitialAD {
}
