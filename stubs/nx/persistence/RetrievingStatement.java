// Stand-in for the maker's persistence module.
package nx.persistence;

import nx.core.Addressable;

public interface RetrievingStatement<R> {

	Addressable getHook();

}
