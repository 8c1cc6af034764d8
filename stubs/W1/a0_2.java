// Stand-in for kotlinx.coroutines.Job (R8-shortened name); the same as coroutines.BackgroundJob.
package W1;

public class a0_2 extends coroutines.BackgroundJob {
    public a0_2(kotlinx.coroutines.Job job) { super(job); }
}
