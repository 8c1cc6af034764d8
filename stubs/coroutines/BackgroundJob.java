// Stand-in for kotlinx.coroutines.Job (R8-shortened name): holds the launched job; B = isCancelled.
package coroutines;

import kotlinx.coroutines.Job;

public class BackgroundJob {
    public final Job job;

    public BackgroundJob(Job job) { this.job = job; }

    public final boolean B() { return job.isCancelled(); }
}
