// Stand-in for the core module.
package nx.core.statements;

public interface IsModifiying {
}
