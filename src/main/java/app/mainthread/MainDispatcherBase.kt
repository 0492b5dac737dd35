package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * 主线程基类 MainCoroutineDispatcher
 * 实现Delay接口
 */
@OptIn(InternalCoroutinesApi::class)
abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay {
}
