// Stand-in for the maker's core module.
package nx.core.statements;

public interface IsModifiying {
}
