/*
 * Exposes an ObjectSource as a Source by holding it in delegate.
 */
package unnamed;

public final class SourceWrapper implements Source {

  public final ObjectSource delegate;

  public SourceWrapper(ObjectSource delegate){

    this.delegate = delegate;
  }
}
