// Stand-in for AndroidX ArchTaskExecutor (shrunk name a.c.a.a.c_2): holds the background (disk I/O) executor.
package a.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class c_2 {

    // Background executor: two daemon threads, so they never keep the process alive.
    public static final Executor b = Executors.newFixedThreadPool(2, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "arch_disk_io_" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });
}
