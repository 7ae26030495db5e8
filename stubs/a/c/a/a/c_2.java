// Stand-in for AndroidX ArchTaskExecutor (shrunk name a.c.a.a.c_2): holds the background (disk I/O) executor.
package a.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 {

    // Background executor; its threads start with the first task.
    public static final Executor b = Executors.newFixedThreadPool(2);
}
