/*
 * Declares callbacks meant for the start and the end of a task.
 */
package listeners;

public interface ITaskListener
{
    void onPreExecute();
    void onPostExecute();
}
