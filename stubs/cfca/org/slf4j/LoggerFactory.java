// Stand-in for the shaded SLF4J LoggerFactory: hands every call on to the org.slf4j logger.
package cfca.org.slf4j;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class LoggerFactory {

  public static Logger getLogger(Class<?> clazz) {
    org.slf4j.Logger delegate = org.slf4j.LoggerFactory.getLogger(clazz);
    return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
        new Class<?>[] {Logger.class}, (proxy, method, args) -> {
          try {
            return method.invoke(delegate, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }
}
