/*
 * Stand in for kotlinx.coroutines.Job under its renamed names BackgroundJob and ShareStateFlow (a
 * ShareStateFlow is also a BackgroundJob), and for the CompletableJob of SupervisorJob()
 * (ShareCoroutineContext). Each wraps the real kotlinx job and hands every call on to it.
 */
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

interface BackgroundJob : Job

interface ShareStateFlow : BackgroundJob

class JobRef(@JvmField val job: Job) : ShareStateFlow, Job by job {
    override fun toString() = job.toString()
}

class ShareCoroutineContext(@JvmField val job: CompletableJob = SupervisorJob()) : CompletableJob by job {
    override fun toString() = job.toString()
}
