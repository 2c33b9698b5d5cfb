/*
 * Narrows okdownload's DownloadListener1 to eight abstract hooks. A subclass gets start, retry,
 * task-wide progress, per-block progress, and one end hook chosen by the end cause. Connection
 * events are dropped.
 */
package unnamed

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/**
 * Hands okdownload's events on to the on… methods.
 */
abstract class DownloadCallback : DownloadListener1() {

	abstract fun onStarted(task: DownloadTask)
	abstract fun onRetry(task: DownloadTask)
	abstract fun onProgress(task: DownloadTask, currentOffset: Long, totalLength: Long)
	abstract fun onBlockProgress(task: DownloadTask, blockIndex: Int, currentOffset: Long, totalLength: Long)
	abstract fun onCompleted(task: DownloadTask)
	abstract fun onPaused(task: DownloadTask)
	abstract fun onError(task: DownloadTask, e: Exception)
	abstract fun onWarn(task: DownloadTask, cause: EndCause)

	override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) = onStarted(task)

	override fun retry(task: DownloadTask, cause: ResumeFailedCause) = onRetry(task)

	override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}

	override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) = onProgress(task, currentOffset, totalLength)

	/**
	 * The super call has to stay first, because DownloadListener1 counts the bytes there and
	 * derives the task-wide progress callback from that count.
	 */
	override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
		super.fetchProgress(task, blockIndex, increaseBytes)
		// If the task has no breakpoint info yet, or lacks this block, no block progress is
		// reported.
		val block = task.info?.getBlock(blockIndex) ?: return
		onBlockProgress(task, blockIndex, block.currentOffset, block.contentLength)
	}

	override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
		// A cancel is passed on as a pause. FILE_BUSY and SAME_TASK_BUSY become warnings carrying
		// their cause rather than errors.
		when (cause) {
			EndCause.COMPLETED -> onCompleted(task)
			EndCause.CANCELED -> onPaused(task)
			EndCause.ERROR, EndCause.PRE_ALLOCATE_FAILED -> onError(task, realCause!!)
			EndCause.FILE_BUSY, EndCause.SAME_TASK_BUSY -> onWarn(task, cause)
		}
	}
}
