// Stand-in for the Facebook SDK (not rebuilt here): the on-device event sender; no behaviour.
package j6;

public class OnDeviceEventSender {
}
