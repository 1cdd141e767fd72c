package wl;

/** Stand-in for an R8-renamed provider interface of the dependency-injection runtime (javax.inject.Provider's role). */
public interface a_2<T> {
    T get();
}
