// Stand-in for the maker's concurrency library.
package delight.concurrency.schedule;

public interface AccessThread {
}
