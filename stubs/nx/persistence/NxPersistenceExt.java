// Stand-in for the persistence module: translates only what already is a persistence statement.
package nx.persistence;

import nx.core.Network;
import nx.core.grammars.network.AbstractNetworkStatement;

public class NxPersistenceExt {

	public static boolean isTranslatable(final AbstractNetworkStatement<?, ?> statement) {
		return statement instanceof ModifyingStatement || statement instanceof RetrievingStatement;
	}

	public static ModifyingStatement translateIntoModifiyingStatement(final AbstractNetworkStatement<?, ?> statement,
			final Network network) {
		return (ModifyingStatement) statement;
	}

	@SuppressWarnings("unchecked")
	public static <R> RetrievingStatement<R> translateIntoRetrievingStatement(
			final AbstractNetworkStatement<R, ?> statement, final Network network) {
		return (RetrievingStatement<R>) statement;
	}

}
