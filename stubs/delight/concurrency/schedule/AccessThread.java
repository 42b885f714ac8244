// Stand-in for the concurrency library.
package delight.concurrency.schedule;

public interface AccessThread {
}
