// Stand-in for the persistence module.
package nx.persistence;

import nx.core.Addressable;

public interface RetrievingStatement<R> {

	Addressable getHook();

}
