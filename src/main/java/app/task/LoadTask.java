package app.task;

import android.os.AsyncTask;

/**
 * Runs the callback's compute on a background thread and hands the result to deliver on the UI
 * thread.
 */
public class LoadTask<X, T> extends AsyncTask<X, Void, T> {

    public TaskCallback<X, T> callback;

    /**
     * Creates a new {@link LoadTask} instance.
     *
     * @param callback a {@link TaskCallback} for computing and delivery.
     */
    public LoadTask(TaskCallback<X, T> callback) {
        this.callback = callback;
    }

    @Override
    public T doInBackground(X... param) {
        // With no argument, compute gets Integer 0. The cast to X is unchecked, so a non-Integer X
        // fails only where compute uses the value.
        return callback.compute((param.length == 0) ? (X) Integer.valueOf(0) : param[0]);
    }

    @Override
    public void onPostExecute(T response) {
        super.onPostExecute(response);
        // Null results are delivered as well, so deliver must accept null.
        if (response == null) {
            callback.deliver(null);
        } else {
            callback.deliver(response);
        }
    }

    /**
     * TaskCallback interface to create a callback to handle background computation and delivery to UI thread.
     *
     * @param <X> object to be computed on.
     * @param <T> object that is computed.
     */
    public interface TaskCallback<X, T> {

        /**
         * Computation to be done on background thread.
         *
         * @param input input to compute on.
         * @return the computed object.
         */
        T compute(X input);

        /**
         * Delivers the returned value of {@link TaskCallback#compute(X)} to the ui thread.
         *
         * @param output computed object.
         */
        void deliver(T output);
    }
}
