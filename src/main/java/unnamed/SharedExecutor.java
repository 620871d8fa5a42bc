/*
 * Provides one lazily created executor for the process, backed by a fixed pool of two threads. The
 * volatile field and the second null check inside the lock make sure only one instance is created,
 * even when threads race.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutor implements Executor {
   public static volatile SharedExecutor instance;
   /**
    * Two worker threads: further commands queue until one of them is free.
    */
   public final ExecutorService executor = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 2));

   public static Executor getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (SharedExecutor.class) {
         if (instance == null) {
            instance = new SharedExecutor();
         }
      }
      return instance;
   }

   @Override
   public final void execute(Runnable command) {
      this.executor.execute(command);
   }
}
