// Stand-in for the maker's persistence module.
package nx.persistence.validationmessages;

public interface ValidationMessage {
}
