// Stand-in for the AdMob Vungle mediation adapter (not rebuilt here): the factory it is given to
// create Vungle ads; no member is called.
package adcallback;

public interface AppOpenAdCallback {
}
