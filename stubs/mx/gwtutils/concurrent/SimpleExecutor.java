// Stand-in for the maker's utilities.
package mx.gwtutils.concurrent;

public interface SimpleExecutor {

	void execute(Runnable runnable);

}
